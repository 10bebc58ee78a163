/*
 * Coroutine body that reads the bootloader version over BLE while an OTA version check is still
 * needed, and otherwise uploads OTA info.
 */
package com.talmeria.xlib.ble.device

import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.ble.ota.OtaManager
import kotlinx.coroutines.CoroutineScope

internal class TransmitterModelOnMessageClosure4 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (OtaManager.instance().needCheckOtaVersion()) {
            // The ?. call skips the read without error when getInstance() returns null.
            AidexBleAdapter.getInstance()?.readBootLoaderVersion()
        } else {
            OtaManager.instance().uploadOtaInfo()
        }
    }
}
