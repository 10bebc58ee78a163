/*
 * Handles the reply to a sensor info upload and, on confirmed success, marks the sensor as
 * uploaded in the database and then in memory.
 */
package com.talmeria.xlib.service

import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.db.TransmitterDAO
import com.talmeria.xlib.entity.SensorEntity
import com.talmeria.xlib.net.http.RequestCallback
import kotlinx.coroutines.launch
import org.json.JSONObject

class SensorInfoUploadCallback(private val sensor: SensorEntity) : RequestCallback {
    override fun onSuccess(result: String?) {
        result?.let {
            val rootJsonObject = JSONObject(result)
            // Success needs both an outer code of 1 and a data.code of 200, and optInt yields 0
            // for a missing key, so a missing code counts as failure.
            if (rootJsonObject.optInt("code") != 1) {
                return
            }
            val dataJsonObject = rootJsonObject.optJSONObject("data") ?: return
            if (dataJsonObject.optInt("code") != 200) {
                return
            }
            CGMManager.mainScope.launch {
                if (TransmitterDAO.updateSensorUploadStates(sensor)) {
                    // This runs only when the database update returns true, and it changes the
                    // default transmitter's cached entity.
                    TransmitterManager.instance().default?.entity?.uploadState = 2
                }
            }
        }
    }

    override fun onFailure(respCode: Int, errMsg: String?) {
    }
}
