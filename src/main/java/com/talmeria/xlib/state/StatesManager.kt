/*
 * Holds the latest sensor status and pushes each update to listeners. setState fills the pairing
 * and remaining-time fields from the default transmitter, may blank the glucose fields, stores the
 * entity, then launches every listener on CGMManager.mainScope.
 */
package com.talmeria.xlib.state

import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.util.LogUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch

object StatesManager {

    private val statesListenerList = CopyOnWriteArrayList<(SensorStatusEntity) -> Unit>()

    fun addStateChangeListener(listener: (SensorStatusEntity) -> Unit) {
        statesListenerList.add(listener)
    }

    fun removeStateChangeListener(listener: (SensorStatusEntity) -> Unit) {
        statesListenerList.remove(listener)
    }

    private var currentStates: SensorStatusEntity? = null
    fun getCurrentStatus(): SensorStatusEntity? {
        return currentStates
    }

    internal fun getStatus(): SensorStatus? {
        return currentStates?.state
    }

    fun setState(status: SensorStatusEntity) {
        LogUtil.eAiDEX("Set states --> $status")
        val deviceModel = TransmitterManager.instance().default
        status.isPaired = deviceModel?.isPaired == true
        status.remainHour = deviceModel?.sensorRemainingTime
        // Values -2 and -1 become null, so readers never see them as hours.
        if (status.remainHour == -2 || status.remainHour == -1) {
            status.remainHour = null
        }
        // Checks the raw transmitter value, because remainHour was already nulled above.
        if (deviceModel != null && deviceModel.sensorRemainingTime == -1 && status.state != SensorStatus.SENSOR_STATUS_EXPIRATION) {
            status.warmUpRemainTime = null
            status.glucoseTrend = null
            status.glucoseTime = null
            status.glucose = null
            status.timeOffset = null
        }
        currentStates = status
        // Each listener gets its own coroutine, so setState does not wait for them; the
        // copy-on-write list allows removal during iteration.
        statesListenerList.forEach {
            CGMManager.mainScope.launch { it(status) }
        }
    }
}
