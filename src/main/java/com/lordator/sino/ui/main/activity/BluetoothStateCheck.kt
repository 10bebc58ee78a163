/*
 * Suspend block that waits five seconds on the IO dispatcher, sets gpsPending on MainActivity when
 * a Bluetooth adapter exists but is off, then calls initYuYue with data.
 */
package com.lordator.sino.ui.main.activity

import android.bluetooth.BluetoothManager
import com.lordator.sino.ui.settings.model.Data
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BluetoothStateCheck(
    private val bluetoothManager: BluetoothManager,
    private val activity : MainActivity,
    private val data : Data
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { delay(5000) }
        val bluetoothAdapter = bluetoothManager.adapter
        // A device with no adapter leaves gpsPending unchanged, and initYuYue runs in every case.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
            activity.gpsPending = true
        }
        activity.initYuYue(data)
    }
}
