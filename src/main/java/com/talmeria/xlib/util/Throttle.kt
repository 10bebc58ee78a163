/*
 * Rate-limits actions per integer key, shared through a single lazily created instance.
 */
package com.talmeria.xlib.util

import android.os.SystemClock

/**
 * Runs an action at most once per interval for each key; calls inside the interval are dropped.
 */
class Throttle private constructor() {
    private val lastTimes = HashMap<Int, Long>()

    @Synchronized
    fun emit(intervalMillis: Long, key: Int, action: () -> Unit) {
        // elapsedRealtime is not moved by wall-clock changes.
        val now = SystemClock.elapsedRealtime()
        val last = lastTimes[key]
        if (last != null && now - last < intervalMillis) return
        lastTimes[key] = now
        action()
    }

    companion object {
        private val instance by lazy { Throttle() }

        fun instance(): Throttle = instance
    }
}
