/*
 * Waits five seconds on the IO dispatcher. It sets gpsPending on the activity when a Bluetooth
 * adapter exists but is switched off, then always calls initCgmManager with the settings data.
 */
package com.lordator.sino.ui.main.activity

import android.bluetooth.BluetoothManager

import com.lordator.sino.ui.settings.model.Data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BluetoothCheckCoroutine(
    private val bluetoothManager: BluetoothManager,
    private val mainActivity: MainActivity,
    private val data: Data
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, Delay5sCoroutine())

        // A device with no adapter skips the flag but still reaches initCgmManager.
        bluetoothManager.adapter?.let {
            if (!it.isEnabled) {
                mainActivity.gpsPending = true
            }
        }

        mainActivity.initCgmManager(data)
    }
}
