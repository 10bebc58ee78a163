/*
 * Adapts a NewSensorCallback to an OperationCallback, forwarding success and failure codes
 * unchanged.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.operation.NewSensorCallback
import com.talmeria.xlib.ble.operation.OperationCallback

class CGMManagerNewSensorClosure(private val callback: OperationCallback) : NewSensorCallback {
    override fun onSuccess() {
        callback.onSuccess()
    }

    override fun onFailure(code: Int) {
        callback.onFailure(code)
    }

    /**
     * Progress reports are dropped, so the caller sees only the final result.
     */
    override fun onProgress(progress: Int) {
    }
}
