/*
 * OtaManager.checkIfNeedOta calls either needNotOta, or onStart, repeated onProgress calls and
 * then onFinish.
 */
package com.talmeria.xlib.ble.ota

/**
 * Progress of a firmware update; needNotOta is called instead when no update is due.
 */
interface OtaProgressListener {
    fun needNotOta()

    fun onStart()

    fun onProgress(progress: Int, bitrate: Float?)

    fun onFinish(isSuccess: Boolean)
}
