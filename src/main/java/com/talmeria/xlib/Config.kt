package com.talmeria.xlib

/**
 * Addresses of the CGM cloud. The base address is a setting (system property "xlib.base.url"),
 * so a run points it at the server it uses; the paths hang below it.
 */
object Config {
    private const val DEFAULT_BASE_URL = "http://localhost:8080/xlib"

    var baseUrl: String = System.getProperty("xlib.base.url") ?: DEFAULT_BASE_URL

    val accountAuthorizationUrl: String
        get() = "$baseUrl/account/authorize"

    val deviceAuthorizationUrl: String
        get() = "$baseUrl/device/authorize"

    val sensorUploadUrl: String
        get() = "$baseUrl/sensor/save"

    val cgmUploadUrl: String
        get() = "$baseUrl/cgm/history/save"

    val cgmUpDateUrl: String
        get() = "$baseUrl/cgm/history/update"

    val calUploadUrl: String
        get() = "$baseUrl/cgm/calibration/save"

    val bgUploadUrl: String
        get() = "$baseUrl/cgm/bg/save"
}
