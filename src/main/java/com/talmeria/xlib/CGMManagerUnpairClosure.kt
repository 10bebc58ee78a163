/*
 * Receives the result of an unpair request as a success flag and an error code.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.MessageDistributor
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.operation.OperationCallback
import kotlinx.coroutines.launch

internal class CGMManagerUnpairClosure(private val callback: OperationCallback) : kotlin.Function2<Boolean, Int, Unit> {
    /**
     * The observer is removed whatever the result; after a success the stored transmitter is
     * reloaded, which reports that none exists.
     */
    override fun invoke(succ: Boolean, code: Int) {
        // Clearing all observers ends every listening operation, not only the unpair.
        MessageDistributor.instance().removeObserver()
        if (succ) {
            callback.onSuccess()
            // The reload runs on mainScope after the callback has already reported success.
            CGMManager.mainScope.launch {
                TransmitterManager.instance().loadTransmitter()
            }
        } else {
            callback.onFailure(code)
        }
    }
}
