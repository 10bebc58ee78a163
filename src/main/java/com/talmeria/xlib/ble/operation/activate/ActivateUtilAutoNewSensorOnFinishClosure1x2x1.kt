/*
 * Runs once OTA has finished. On Dispatchers.IO it waits 10 s, arms the 90 s start-new-sensor
 * timeout, then records the OTA outcome and marks OTA complete.
 */
package com.talmeria.xlib.ble.operation.activate

import com.talmeria.xlib.util.LogUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ActivateUtilAutoNewSensorOnFinishClosure1x2x1(private val isSuccess: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        withContext(Dispatchers.IO){
            LogUtil.eAiDEX("OTA ---->  ota之后开始延迟7s")
            delay(10000)
            LogUtil.eAiDEX("OTA ---->  ota之后延迟7s结束 注册广播事件")
            //MSG_START_NEW_SENSOR_TIMEOUT, startNewSensorTimeout
            ActivateUtil.handler.sendEmptyMessageDelayed(
                    2,
                    90000L
            )
            // These flags are set only after the wait, so operation-1 broadcasts that arrive
            // earlier are ignored by ActivateUtil's observer.
            ActivateUtil.sentNewSensorState = 2
            ActivateUtil.isOtaSuccess = isSuccess
            ActivateUtil.isOtaComplete = true
        }
    }
}
