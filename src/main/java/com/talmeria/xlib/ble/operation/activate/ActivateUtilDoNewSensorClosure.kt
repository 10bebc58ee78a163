/*
 * Coroutine body that starts the new-sensor step. It marks OTA info as uploadable and clears
 * pending timeout messages 0, 2 and 3 from ActivateUtil's handler. It then arms message 1 for 60
 * seconds and sends a new-sensor command, stamped from ActivateUtil's calendar, through the
 * model's second controller.
 */
package com.talmeria.xlib.ble.operation.activate

import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.ble.ota.OtaInfo
import com.talmeria.xlib.ble.ota.OtaManager
import com.talmeria.xlib.util.LogUtil
import com.zenlator.blecomm.entity.AidexXDatetimeEntity
import com.zenlator.blecomm.entity.NewSensorEntity
import kotlinx.coroutines.CoroutineScope
import java.util.Date

internal class ActivateUtilDoNewSensorClosure(
    private val model: DeviceModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        OtaManager.instance().updateOtaInfo(OtaInfo().apply {
            canUpload = true
        })
        LogUtil.xLogE(" ota start doNewSensor 移除其他超时消息 ts=${Date().time}")
        ActivateUtil.handler.removeMessages(0)
        ActivateUtil.handler.removeMessages(3)
        ActivateUtil.handler.removeMessages(2)
        // If message 1 is not removed within 60 000 ms, the handler reports failure 101 to the
        // callback.
        ActivateUtil.handler.sendEmptyMessageDelayed(1, 60 * 1000L)
        val calendar = ActivateUtil.calendarInstance
        // Nothing is sent when controller_2 is null, while message 1 stays queued.
        model.controller_2?.newSensor(NewSensorEntity(AidexXDatetimeEntity(calendar)))
    }
}
