/*
 * Builds each endpoint from baseUrl on every read, so a base taken from the host app is used as
 * soon as CGMManager.context is set.
 */
package com.talmeria.xlib

/**
 * Addresses of the CGM cloud: the base address (system property "xlib.base.url", by default the
 * path /xlib of the server on this machine that the app's own setting server_url names) and the
 * paths below it.
 */
object Config {
    /**
     * The system property is read once when the object loads; while it is empty the getter works
     * out the fallback again on each read.
     */
    var baseUrl: String = System.getProperty("xlib.base.url") ?: ""
        get() = field.ifEmpty { hostServerUrl() + "/xlib" }

    /** The host app's string setting server_url (looked up by name: the library has no R of the app). */
    private fun hostServerUrl(): String {
        val context = CGMManager.context ?: return ""
        val id = context.resources.getIdentifier("server_url", "string", context.packageName)
        // A missing context or resource yields an empty host, leaving the base as just /xlib; a
        // trailing slash of server_url is dropped before /xlib is added.
        return if (id == 0) "" else context.getString(id).trimEnd('/')
    }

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
