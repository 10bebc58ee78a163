/*
 * Gives the wall-clock time in milliseconds.
 */
package com.talmeria.xlib.util

object TimeUtils {
    /**
     * Follows user clock changes, unlike the elapsedRealtime used in Throttle.
     */
    val currentMillis: Long
        get() = System.currentTimeMillis()
}
