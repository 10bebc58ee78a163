/*
 * Callback through which LogUtil hands each logged message to the host app.
 */
package com.talmeria.xlib.util

/**
 * Receives every message the SDK logs, so the host app can keep its own log.
 */
interface LogListener {
    fun onLog(message: String)
}
