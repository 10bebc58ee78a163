/*
 * Callback contract through which discovery code passes the BleControllerProxy of a found device
 * to its listener.
 */
package com.talmeria.xlib.ble.operation.pair

import com.zenlator.blecomm.controller.BleControllerProxy

interface OnDeviceDiscoverListener {
    fun onDeviceDiscover(controllerProxy: BleControllerProxy)
}
