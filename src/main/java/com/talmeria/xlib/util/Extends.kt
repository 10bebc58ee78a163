/*
 * Adds extensions that format a Date as UTC ISO-8601 text and collect Cursor rows into a list.
 */
package com.talmeria.xlib.util

import android.database.Cursor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.dateToIso8601UTC(): String {
    val tz = TimeZone.getTimeZone("UTC")
    val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    df.timeZone = tz
    return df.format(this)
}

inline fun <T> Cursor.mapToList(block: (Cursor) -> T) = mutableListOf<T>().apply {
    // Reads from the cursor's current position onward and leaves it past the last row.
    while (moveToNext()) add(block(this@mapToList))
}
