/*
 * Completion handler that takes a success flag and a code. It always detaches the message observer
 * first. On success it notifies the caller and reloads transmitters on the CGMManager main scope;
 * otherwise it passes the code through.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.MessageDistributor
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.operation.OperationCallback
import kotlinx.coroutines.launch

internal class CGMManagerDeleteClosure(private val callback: OperationCallback) : kotlin.Function2<Boolean, Int, Unit> {
    override fun invoke(succ: Boolean, code: Int) {
        MessageDistributor.instance().removeObserver()
        if (succ) {
            callback.onSuccess()
            // onSuccess has already run by this point, and the reload runs in a launched coroutine
            // without blocking this call.
            CGMManager.mainScope.launch {
                TransmitterManager.instance().loadTransmitter()
            }
        } else {
            callback.onFailure(code)
        }
    }
}
