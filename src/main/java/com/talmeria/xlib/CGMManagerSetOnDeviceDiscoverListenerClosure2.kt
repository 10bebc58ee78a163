/*
 * A lifecycle observer: when its owner is destroyed it clears the adapter's discover listener, so
 * no more proxies are reported, though the scan itself is not stopped.
 */
package com.talmeria.xlib

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.talmeria.xlib.ble.AidexBleAdapter

/**
 * Stops reporting scanned transmitters when the listening screen is destroyed.
 */
internal class CGMManagerSetOnDeviceDiscoverListenerClosure2 : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AidexBleAdapter.instance?.setOnDeviceDiscover(null)
    }
}
