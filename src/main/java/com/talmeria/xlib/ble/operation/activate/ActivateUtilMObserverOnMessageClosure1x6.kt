/*
 * Runs on the transmitter's answer to a default-parameter read during activation. The first read,
 * when ActivateUtil.oldDpHexStr is still null, is kept there and compared with the newest stored
 * parameter set. If that set differs, it is written to the transmitter. The read after that write,
 * or a first read with nothing to write, records in the OTA record whether the parameters changed
 * and then starts the new sensor.
 */
package com.talmeria.xlib.ble.operation.activate

import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.ota.OtaInfo
import com.talmeria.xlib.ble.ota.OtaManager
import com.talmeria.xlib.db.OtaResourceDAO
import com.talmeria.xlib.util.EncryptUtils
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import com.zenlator.blecomm.entity.BleMessage
import kotlinx.coroutines.CoroutineScope

/**
 * Handles the default parameters read from the transmitter. On the first read of an activation,
 * a stored parameter set that differs from them is written first (its answer leads to another
 * read); once the parameters are settled the new sensor is started.
 */
internal class ActivateUtilMObserverOnMessageClosure1x6(private val message: BleMessage) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = TransmitterManager.instance().default ?: return
        // Each byte becomes two lower-case hex digits, with negative bytes shown as their unsigned
        // value: bytes 0x0A and 0xFF give "0aff".
        val current = message.data.joinToString("") { "%02x".format(it) }
        val firstRead = ActivateUtil.oldDpHexStr == null
        if (firstRead) {
            ActivateUtil.oldDpHexStr = current
            val resourceVersion = SharedPreferencesUtils.instance().getStringParam("flag.ota.resource.version", "")
            // The last row of the query that has content wins. When no row has content, target
            // stays null and no write happens.
            val target = OtaResourceDAO.queryOtaResource(SETTING_TYPE_DP, AIDEX_VERSION, resourceVersion, FILE_TYPE_DP)
                .lastOrNull { !it.settingContent.isNullOrEmpty() }?.settingContent
            if (target != null && !target.equals(current, ignoreCase = true)) {
                LogUtil.xLogE("ota write default param")
                OtaManager.instance().updateOtaInfo(OtaInfo().apply {
                    needDpu = true
                    dpOldVersion = EncryptUtils.md5(current)
                })
                // Timeout 0 starts the new sensor anyway when the write gets no answer.
                ActivateUtil.handler.sendEmptyMessageDelayed(0, 30000L)
                // Each pair of hex digits becomes one byte, the inverse of the conversion above:
                // "0aff" gives 0x0A and 0xFF (-1 as a Byte).
                model.controller_2?.setDefaultParam(target.chunked(2).map { it.toInt(16).toByte() }.toByteArray())
                return
            }
        }
        OtaManager.instance().updateOtaInfo(OtaInfo().apply {
            // On a first read with nothing to write this is false, because oldDpHexStr was just
            // set to current. After a write it is true only when the second read differs from the
            // first.
            needDpu = ActivateUtil.oldDpHexStr != current
            dpNewVersion = EncryptUtils.md5(current)
        })
        ActivateUtil.doNewSensor(model)
    }

    private companion object {
        const val SETTING_TYPE_DP = "dp"
        const val AIDEX_VERSION = "X"
        const val FILE_TYPE_DP = 2
    }
}
