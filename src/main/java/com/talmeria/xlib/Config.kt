package com.talmeria.xlib

/**
 * Addresses of the CGM cloud: the base address (system property "xlib.base.url", by default the
 * path /xlib of the server on this machine that the app's own setting server_url names) and the
 * paths below it.
 */
object Config {
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8090/xlib"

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
