/*
 * Logs the result of setting a sensor pairing key; no result reaches any caller beyond the log
 * file.
 */
package com.lordator.sino.manager

import com.lordator.sino.utils.PrintLogToFileUtil
import com.talmeria.xlib.ble.operation.OperationCallback

class MyCgmManagerSetSensorPairingKeyClosure2() : OperationCallback {
    @Deprecated("Use onFailure(code, msg) instead", ReplaceWith("onFailure(code, msg)"))
    override fun onFailure(code: Int) {
        // This deprecated overload only defers to the interface default, so only the two-argument
        // form logs failures.
        super.onFailure(code)
    }

    override fun onSuccess() {
        PrintLogToFileUtil.writeToFile("setSensorPairingKey成功")
    }

    override fun onFailure(code: Int, msg: String?) {
        super.onFailure(code, msg)
        PrintLogToFileUtil.writeToFile("setSensorPairingKey onFailure-----code=${code}msg=${msg}")
    }
}
