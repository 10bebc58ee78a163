/*
 * Runs as a coroutine body that first seeds OTA info with the device serial, firmware version and
 * sensor id, then asks OtaManager whether a firmware update is needed and reacts to each stage
 * through a listener. With no update due, activation moves straight on to fetching device info.
 * Otherwise, start persists the serial and resets the new-sensor state, progress goes to
 * ActivateUtil's callback, and finish hands the success flag to two coroutines on the main scope.
 */
package com.talmeria.xlib.ble.operation.activate

import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.ble.ota.OtaInfo
import com.talmeria.xlib.ble.ota.OtaManager
import com.talmeria.xlib.ble.ota.OtaProgressListener
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ActivateUtilAutoNewSensorClosure(
    private val model: DeviceModel,
    private val sensorId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Seeding is skipped entirely when the serial is null; a null version is passed as an
        // empty string.
        model.entity.deviceSn?.let {
            val version: String = model.entity.version ?: ""
            OtaManager.instance().initOtaInfo(it, version, sensorId)
        }

        LogUtil.eAiDEX("OTA ----> autoNewSensor 1")
        OtaManager.instance().checkIfNeedOta(model, object : OtaProgressListener {
            override fun needNotOta() {
                LogUtil.eAiDEX("OTA ----> needNotOta")
                // No update is needed, so activation continues by fetching device info for this
                // model.
                ActivateUtil.getDeviceInfo(model, -2)
            }

            override fun onStart() {
                LogUtil.eAiDEX("OTA ----> start")
                // A null serial is stored as an empty string under this key.
                SharedPreferencesUtils.instance().putStringParam("did.ota.sn", model.entity.deviceSn ?: "")
                ActivateUtil.sentNewSensorState = 0
                // The OTA record is flagged as needing OTA in a separate main-scope coroutine, so
                // this callback returns without waiting for it.
                CGMManager.mainScope.launch {
                    OtaManager.instance().updateOtaInfo(OtaInfo().apply {
                        needOta = true
                    })
                }
            }

            override fun onProgress(progress: Int, bitrate: Float?) {
                LogUtil.eAiDEX("OTA ----> TotalProgress:$progress")
                ActivateUtil.mCallBack?.onProgress(progress)
            }

            override fun onFinish(isSuccess: Boolean) {
                LogUtil.eAiDEX("OTA ----> finish, isSuccess:$isSuccess")
                // Both closures get the same flag but are launched independently, so their
                // relative order is not fixed by this code.
                CGMManager.mainScope.launch(block = ActivateUtilAutoNewSensorOnFinishClosure1x2x1(isSuccess))
                CGMManager.mainScope.launch(block = ActivateUtilAutoNewSensorOnFinishClosure1x2x2(isSuccess))
            }
        })
    }
}
