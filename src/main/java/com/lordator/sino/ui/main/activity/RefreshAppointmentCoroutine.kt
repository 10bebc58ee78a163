/*
 * Re-reads the activity's current snoyYuyue value and starts a Bluetooth scan with it; a value
 * that is neither Data nor null fails the cast.
 */
package com.lordator.sino.ui.main.activity

import com.lordator.sino.ui.settings.model.Data

import kotlinx.coroutines.CoroutineScope

class RefreshAppointmentCoroutine(
    private val mainActivity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = mainActivity.viewModel.snoyYuyue.value
        mainActivity.startBluetoothScan(value as Data?, false)
    }
}
