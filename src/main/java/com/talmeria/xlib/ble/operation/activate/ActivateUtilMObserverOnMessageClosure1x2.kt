/*
 * Coroutine body run for a device-info reply. It cancels the message-3 timeout and records the
 * device's app version in OTA info, plus a remark if the reply failed. It then branches on
 * ActivateUtil.otaCommandState. A nonzero state is cleared and leads to either a fresh new-sensor
 * step or applying default parameters. A zero state leads to a bootloader version read or an OTA
 * info upload.
 */
package com.talmeria.xlib.ble.operation.activate

import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.ota.OtaInfo
import com.talmeria.xlib.ble.ota.OtaManager
import com.talmeria.xlib.util.LogUtil
import com.zenlator.blecomm.entity.BleMessage
import kotlinx.coroutines.CoroutineScope

internal class ActivateUtilMObserverOnMessageClosure1x2(
    private val m: BleMessage
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        ActivateUtil.handler.removeMessages(3)

        val model = TransmitterManager.instance().default
        val info = OtaInfo().apply {
            this.appNewVersion = model?.entity?.version
        }
        // The remark captures the command state before it is reset further down.
        if(!m.isSuccess) info.remark = "otaRet=${ActivateUtil.otaCommandState} deviceinfo获取失败"
        LogUtil.xLogE("OTA 更新后读取 deviceInfo ret:${m.isSuccess} app version: ${info.appNewVersion}")
        OtaManager.instance().updateOtaInfo(info)

        val currentCommand = ActivateUtil.otaCommandState
        if (currentCommand != 0) {
            // Clearing the state before dispatching means a later device-info reply takes the else
            // branch.
            ActivateUtil.otaCommandState = 0
            TransmitterManager.instance().default?.let { model ->

                // 配置过程中对接失败的情况下才需要重试
                var shouldRetry = false
                // Retry happens only when the reply failed and the saved state was 1. For example,
                // a failed reply with state 2 goes to updateDefaultParam, as does every successful
                // reply.
                if(!m.isSuccess){
                    if(m.isSuccess || currentCommand == 1){
                        shouldRetry = true
                    }
                }

                if (shouldRetry) {
                    ActivateUtil.doNewSensor(model)
                } else {
                    ActivateUtil.updateDefaultParam(model)
                }
            } ?: run {
                // Only a log line is written here; the state has already been cleared to 0, which
                // is what this line prints.
                LogUtil.xLogE("OTA otaCommandState=${ActivateUtil.otaCommandState} messageRet=${m.isSuccess} deviceModel null")
            }

        }
        else{

            // With state 0, either the bootloader version is read, when OtaManager asks for a
            // version check, or the collected OTA info is uploaded.
            if(OtaManager.instance().needCheckOtaVersion()){
                AidexBleAdapter.instance?.readBootLoaderVersion()
            }
            else{
                OtaManager.instance().uploadOtaInfo()
            }
        }
    }
}
