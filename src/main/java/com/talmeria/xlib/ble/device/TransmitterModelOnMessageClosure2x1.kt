/*
 * Coroutine body that uploads OTA info only when OtaManager says no OTA version check is needed,
 * and otherwise does nothing.
 */
package com.talmeria.xlib.ble.device

import com.talmeria.xlib.ble.ota.OtaManager
import kotlinx.coroutines.CoroutineScope

internal class TransmitterModelOnMessageClosure2x1 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (!OtaManager.instance().needCheckOtaVersion()) {
            OtaManager.instance().uploadOtaInfo()
        }
    }
}
