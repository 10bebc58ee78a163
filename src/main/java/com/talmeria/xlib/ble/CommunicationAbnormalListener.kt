/*
 * Listener interface with one callback, onAbnormal, for implementers to handle.
 */
package com.talmeria.xlib.ble

interface CommunicationAbnormalListener {
    fun onAbnormal()
}
