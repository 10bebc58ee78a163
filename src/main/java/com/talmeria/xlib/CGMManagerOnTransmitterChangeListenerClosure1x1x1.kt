/*
 * Coroutine body that checks the pairing of device. When device is paired, it sets the sensor
 * state to normal and then calls register on the manager. An unpaired device leaves the state and
 * registration untouched.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.state.SensorStatus
import com.talmeria.xlib.state.StatesManager
import kotlinx.coroutines.CoroutineScope

internal class CGMManagerOnTransmitterChangeListenerClosure1x1x1(private val device: DeviceModel, private val manager: CGMManager,
                                                                 private val model: DeviceModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (device.isPaired) {
            // Only the status is given; the other five fields are passed as null.
            val entity = SensorStatusEntity(SensorStatus.SENSOR_STATUS_NORMAL, null, null, null, null, null)
            StatesManager.setState(entity)
            // Runs after the state is set, so registration sees the normal status already in
            // place.
            manager.register()
            // the broadcast value is read but not used
            model.controller_2?.broadcast
        }
    }
}
