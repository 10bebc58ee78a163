/*
 * Extends the operation callback with progress reporting for new-sensor confirmation.
 */
package com.talmeria.xlib.ble.operation

/**
 * 新传感器确认回调
 */
interface NewSensorCallback: OperationCallback{
    fun onProgress(progress: Int)
}
