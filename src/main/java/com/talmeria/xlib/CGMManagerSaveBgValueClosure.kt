/*
 * Run as a coroutine block: builds one BloodGlucoseEntity and reports the insert result through
 * callback.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.entity.BloodGlucoseEntity
import com.talmeria.xlib.util.formatWithoutZone
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import java.util.TimeZone

/**
 * Stores one finger-stick value for the current sensor; it is uploaded with the other pending
 * values later.
 */
internal class CGMManagerSaveBgValueClosure(
    private val sn: String?,
    private val model: DeviceModel,
    private val bgValue: Int,
    private val tag: BgTag?,
    private val time: Date,
    private val callback: OperationCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An unpaired model fails with code 109 and nothing is stored.
        if (!model.isPaired) {
            callback.onFailure(109)
            return
        }
        // sensorId is the sn passed in while deviceSn comes from the paired model; timestamp is
        // the given measurement time, appCreateTime the moment of saving.
        val entity = BloodGlucoseEntity().apply {
            bloodGlucoseMg = bgValue
            testTag = tag?.value
            sensorId = sn
            deviceSn = model.entity.deviceSn
            timestamp = time.time
            appTime = time.formatWithoutZone()
            appTimeZone = TimeZone.getDefault().id
            dstOffset = calDstOffset()
            appCreateTime = Date().formatWithoutZone()
        }
        // A failed insert reports code 0 with a message; there is no retry.
        if (HistoryDAO.insertBgHistoryList(listOf(entity))) {
            callback.onSuccess()
        } else {
            callback.onFailure(0, "save failed")
        }
    }
}
