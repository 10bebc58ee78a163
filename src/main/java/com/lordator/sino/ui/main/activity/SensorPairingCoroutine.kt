/*
 * Reconciles the sensor pairing held by the CGM library with the key stored in the settings data.
 * The stored record is fetched on the IO dispatcher. With no stored key, pairing starts only when
 * no record exists. A mismatched key deletes the record, and a main-thread coroutine then
 * reapplies the stored key.
 */
package com.lordator.sino.ui.main.activity

import androidx.lifecycle.lifecycleScope

import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.ui.settings.model.Data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private fun restorePairingKey(mainActivity: MainActivity, data: Data, it: Boolean) {
    mainActivity.lifecycleScope.launch(Dispatchers.Main, block = SetPairingKeyCoroutine(mainActivity, data))
}

class SensorPairingCoroutine(
    private val data: Data,
    private val mainActivity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    // Compares the stored pairing with the expected key; re-pairs or restores the key as needed
    override suspend fun invoke(scope: CoroutineScope) {
        val sensorEntity = withContext(Dispatchers.IO, GetPairInformationCoroutine())
        if (data.sensorPairingKey.isNullOrEmpty()) {
            sensorEntity ?: let {
                mainActivity.cgmManagerImpl.startPair()
            }
        } else {
            // A null record also counts as a mismatch here, so it goes through the delete path as
            // well.
            if (sensorEntity?.sensorPairingKey != data.sensorPairingKey) {
                MyCgmManager.sInstance.delete { restorePairingKey(mainActivity, data, it) }
            } else {
                mainActivity.cgmManagerImpl.setSensorPairingKey(data.sensorPairingKey)
            }

        }
    }
}
