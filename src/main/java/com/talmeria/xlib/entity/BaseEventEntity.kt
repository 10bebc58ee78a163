/*
 * Base class for stored events, holding the shared row, upload and time fields. calDstOffset
 * computes a value in the form dstOffset holds.
 */
package com.talmeria.xlib.entity

import java.util.TimeZone

/**
 * Fields every stored event shares: the row id, the upload state, when it happened (device time
 * stamp in ms, app time text, zone id, daylight-saving offset) and when the app created it.
 */
open class BaseEventEntity {
    var idx: Long? = null

    /**
     * 0 not uploaded, 1 uploaded, 2 to be sent again.
     */
    var uploadState: Int = 0
    var timestamp: Long? = null
    var appTime: String? = null
    var appTimeZone: String? = null

    /**
     * Daylight-saving offset in seconds at the event time.
     */
    var dstOffset: String? = null
    var appCreateTime: String? = null

    /**
     * The default zone's daylight-saving offset, in seconds, at the event time (now when the
     * event has no time stamp yet).
     */
    fun calDstOffset(): String {
        val zone = TimeZone.getDefault()
        val time = timestamp ?: System.currentTimeMillis()
        // getOffset includes daylight saving and rawOffset does not. In a zone one hour into
        // saving time the difference is 3600000 ms, giving "3600"; outside saving time it gives
        // "0".
        return ((zone.getOffset(time) - zone.rawOffset) / 1000).toString()
    }

    override fun toString(): String {
        return "idx=$idx, uploadState=$uploadState, timestamp=$timestamp, appTime=$appTime, appTimeZone=$appTimeZone, dstOffset=$dstOffset"
    }
}
