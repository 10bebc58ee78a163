/*
 * Single-callback interface stored in DeviceModel's listener slots and lists.
 */
package com.talmeria.xlib.ble.device

interface OnDataChangeListener {
    fun onDataChange()
}
