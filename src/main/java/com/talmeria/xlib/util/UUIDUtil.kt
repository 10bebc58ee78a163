/*
 * Formats dates as year-to-second text, optionally in a named time zone, and converts between
 * 16-bit ids and UUIDs built on the Bluetooth base UUID.
 */
package com.talmeria.xlib.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

const val DATE_FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss"

/**
 * A null or blank zone uses the default zone; unrecognised ids fall back to GMT through
 * TimeZone.getTimeZone.
 */
fun Date.formatWithZone(zoneId: String?): String {
    return if (zoneId.isNullOrBlank()) {
        formatWithoutZone()
    } else {
        val sdf: DateFormat = SimpleDateFormat(DATE_FORMAT_YMDHMS, Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone(zoneId)
        sdf.format(this)
    }
}

fun Date.formatWithoutZone(): String {
    return SimpleDateFormat(DATE_FORMAT_YMDHMS, Locale.ENGLISH).format(this)
}

// 标准Bluetooth Base UUID
const val baseUuid = "00000000-0000-1000-8000-00805F9B34FB"

fun UUID.toIntBigEndian(): Int {
    // Characters 4 to 7 of the UUID text hold the short id, so 00002a18-… gives 0x2A18.
    val index5 = toString().substring(4, 8)
    return Integer.parseInt(index5, 16)
}

// 左补零到4位十六进制，替换 baseUuid 的第4~8位
fun Int.toUuid(): UUID {
    val indexHex = Integer.toHexString(this).uppercase().let {
        if (it.length < 4) {
            StringBuilder().let { sb ->
                for (i in 0 until 4 - it.length) {
                    sb.append("0")
                }
                sb.append(it).toString()
            }
        } else {
            it
        }
    }
    // For example 0x180D becomes 180D, giving 0000180D-0000-1000-8000-00805F9B34FB.
    return UUID.fromString(baseUuid.replaceRange(4, 8, indexHex).toString())
}
