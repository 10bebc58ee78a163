/*
 * Records the OTA write outcome in OtaManager by passing a new OtaInfo whose otaWriteRet holds the
 * captured success flag.
 */
package com.talmeria.xlib.ble.operation.activate

import com.talmeria.xlib.ble.ota.OtaInfo
import com.talmeria.xlib.ble.ota.OtaManager

import kotlinx.coroutines.CoroutineScope

internal class ActivateUtilAutoNewSensorOnFinishClosure1x2x2(private val isSuccess: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        OtaManager.instance().updateOtaInfo(
                OtaInfo().apply {
                    this.otaWriteRet = isSuccess
                }
        )
    }
}
