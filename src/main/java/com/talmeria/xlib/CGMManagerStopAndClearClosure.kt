/*
 * Runs in order: stop the scan without a restart, disconnect the default transmitter, clear
 * TransmitterManager, then publish the not-exist status with every other field null. The first two
 * steps are skipped quietly when there is no adapter or default transmitter.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.state.SensorStatus
import com.talmeria.xlib.state.StatesManager
import kotlinx.coroutines.CoroutineScope

/**
 * Stops all radio work and forgets the transmitter, including the stored pairing.
 */
internal class CGMManagerStopAndClearClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AidexBleAdapter.instance?.stopBtScan(false)
        TransmitterManager.instance().default?.disconnect()
        TransmitterManager.instance().clear()
        StatesManager.setState(SensorStatusEntity(SensorStatus.SENSOR_STATUS_NOT_EXIST, null, null, null, null, null))
    }
}
