/*
 * Listens for BLE device discovery and prints each discovered controller's MAC address to standard
 * output, with no other effect.
 */
package com.lordator.sino.ui.cgm

import com.talmeria.xlib.ble.operation.pair.OnDeviceDiscoverListener
import com.zenlator.blecomm.controller.BleControllerProxy

class CGMBindingDeviceActivityInitEventClosure8 : OnDeviceDiscoverListener {
    override fun onDeviceDiscover(controllerProxy: BleControllerProxy) {
        println("扫描到的${controllerProxy.mac}")
    }
}
