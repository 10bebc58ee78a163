/*
 * Sends every SDK message to logcat under one tag, then synchronously, on the calling thread, to
 * the host app's LogListener if one is set. The four short entry points differ only in logcat
 * priority: debug or error. Long messages are split for logcat only.
 */
package com.talmeria.xlib.util

import android.util.Log

/**
 * SDK logging: every message goes to logcat and to the listener the host app set.
 */
object LogUtil {
    private const val TAG = "AiDEX"
    private const val MAX_LENGTH = 3000

    /**
     * Replaced by each call of setLogListener; null stops forwarding.
     */
    private var logListener: LogListener? = null

    fun setLogListener(listener: LogListener?) {
        logListener = listener
    }

    private fun emit(priority: Int, message: String) {
        Log.println(priority, TAG, message)
        logListener?.onLog(message)
    }

    fun d(message: String) = emit(Log.DEBUG, message)

    fun dAiDEX(message: String) = emit(Log.DEBUG, message)

    fun eAiDEX(message: String) = emit(Log.ERROR, message)

    fun xLogE(message: String) = emit(Log.ERROR, message)

    /**
     * Messages of the pairing steps, logged for the SDK and the host app alike.
     */
    fun localAndInner(message: String) = emit(Log.INFO, message)

    /**
     * Logcat cuts long lines, so long messages go out in pieces.
     */
    fun longLog(message: String) {
        var start = 0
        while (start < message.length) {
            val end = minOf(message.length, start + MAX_LENGTH)
            Log.println(Log.DEBUG, TAG, message.substring(start, end))
            start = end
        }
        logListener?.onLog(message)
    }
}
