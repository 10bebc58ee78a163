/*
 * Holds a serial, a name and a callback so that a coroutine can later pass them to the adapter's
 * deviceAuth.
 */
package com.talmeria.xlib.ble

import com.talmeria.xlib.ble.operation.OperationCallback

internal class DeviceAuthRunner(
    private val adapter: AidexBleAdapter,
    private val sn: String,
    private val name: String,
    private val callback: OperationCallback
) {
    suspend fun run() {
        adapter.deviceAuth(sn, name, callback)
    }
}
