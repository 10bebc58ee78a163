/*
 * Passes the data's pairing key to cgmManagerImpl.setSensorPairingKey, substituting an empty
 * string when the key is null.
 */
package com.lordator.sino.ui.main.activity

import com.lordator.sino.ui.settings.model.Data

import kotlinx.coroutines.CoroutineScope

class SetPairingKeyCoroutine(
    private val mainActivity: MainActivity,
    private val data: Data
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mainActivity.cgmManagerImpl.setSensorPairingKey(data.sensorPairingKey ?: "")
    }
}
