/*
 * Converts raw transmitter bytes into app values: a fixed-offset zone for the transmitter clock,
 * the reported sensor start time with its zone id, and the boot loader version text. No state is
 * kept.
 */
package com.talmeria.xlib.util

import com.zenlator.blecomm.entity.AidexXDatetimeEntity
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

object ByteUtils {
    private const val QUARTER_MILLIS = 15 * 60 * 1000

    /**
     * The zone the transmitter keeps its clock in: the standard offset only, without daylight
     * saving. ignoreOffset is set when the offset is not a whole number of quarter hours, which the
     * transmitter cannot store, so local wall-clock time is kept as it is.
     */
    class TransmitterTimeZone(val timeZone: TimeZone, val ignoreOffset: Boolean)

    /**
     * Example: rawOffset 4 200 000 (1 h 10 min) gives id GMT+01:10 and ignoreOffset true, since 4
     * 200 000 % 900 000 = 600 000; rawOffset -18 000 000 gives GMT-05:00 and ignoreOffset false.
     */
    fun getTimeZone(rawOffset: Int, dstOffset: Int): TransmitterTimeZone {
        val minutes = Math.abs(rawOffset) / 60000
        val id = String.format(Locale.ENGLISH, "GMT%s%02d:%02d", if (rawOffset < 0) "-" else "+", minutes / 60, minutes % 60)
        return TransmitterTimeZone(SimpleTimeZone(rawOffset, id), rawOffset % QUARTER_MILLIS != 0)
    }

    /**
     * Reads the sensor start time the transmitter reports; null when none is set.
     */
    fun checkToDate(data: ByteArray?): android.util.Pair<Date, String>? {
        val datetime = AidexXDatetimeEntity.parse(data, 0) ?: return null
        return android.util.Pair(datetime.date, datetime.wallClockZone.id)
    }

    /**
     * The boot loader version as the dot-joined version bytes, e.g. 1.2.0.
     */
    fun getBootVersion(data: ByteArray): String {
        // Each byte is masked to 0..255, so bytes 1, 2, -1 give 1.2.255; an empty array gives an
        // empty string.
        return data.joinToString(".") { (it.toInt() and 0xff).toString() }
    }
}
