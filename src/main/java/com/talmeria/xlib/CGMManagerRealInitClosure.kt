/*
 * Coroutine body that only calls loadTransmitter on the TransmitterManager instance and ignores
 * the scope it receives.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.device.TransmitterManager
import kotlinx.coroutines.CoroutineScope

internal class CGMManagerRealInitClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TransmitterManager.instance().loadTransmitter()
    }
}
