/*
 * Converts between text, dates and minute counts for history records and sensor times.
 */
package com.talmeria.xlib.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Parses text in DATE_FORMAT_YMDHMS read in the given zone (the default zone when none).
 */
fun toDate(text: String?, zoneId: String?): Date? {
    if (text.isNullOrEmpty()) return null
    val format = SimpleDateFormat(DATE_FORMAT_YMDHMS, Locale.ENGLISH)
    if (!zoneId.isNullOrBlank()) {
        format.timeZone = TimeZone.getTimeZone(zoneId)
    }
    // SimpleDateFormat.parse throws ParseException when the text does not fit the pattern.
    return format.parse(text)
}

/**
 * The extension compiles to the same static toDate(String, String) as the function above, so it
 * needs its own JVM name.
 */
@JvmName("toDateIn")
fun String.toDate(zoneId: String?): Date? = toDate(this, zoneId)

/**
 * The time of the history record at this offset (minutes since the sensor start).
 */
fun Int.toHistoryDate(start: Date): Date = Date(start.time + TimeUnit.MINUTES.toMillis(toLong()))

/**
 * Formatted in the default zone; null gives the text null.
 */
fun date2ymdhm(date: Date?): String {
    return date?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(it) } ?: "null"
}

/**
 * Whole minutes, rounded down.
 */
fun millisToMinutes(millis: Long): Int = TimeUnit.MILLISECONDS.toMinutes(millis).toInt()
