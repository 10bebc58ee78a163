package com.talmeria.xlib.ble

import com.zenlator.blecomm.entity.BleMessage

/**
 * Receives BLE messages as they are dispatched.
 */
interface MessageObserver {
    /**
     * Notify the observer of a new message
     *
     * @param message message
     */
    fun onMessage(message: BleMessage)
}
