/*
 * Wraps the host's OnDeviceDiscoverListener as a (BleControllerProxy) -> Unit, the listener type
 * AidexBleAdapter.setOnDeviceDiscover accepts, passing each proxy through unchanged.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.operation.pair.OnDeviceDiscoverListener
import com.zenlator.blecomm.controller.BleControllerProxy

/**
 * Passes each scanned transmitter to the host app's listener.
 */
internal class CGMManagerSetOnDeviceDiscoverListenerClosure(private val listener: OnDeviceDiscoverListener) : (BleControllerProxy) -> Unit {
    override fun invoke(proxy: BleControllerProxy) {
        listener.onDeviceDiscover(proxy)
    }
}
