/*
 * Builds a JSON body from one sensor's startup details, logs it, and posts it with a
 * SensorInfoUploadCallback bound to the same sensor.
 */
package com.talmeria.xlib.service

import com.talmeria.xlib.Config
import com.talmeria.xlib.entity.SensorEntity
import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class DataUploadUtilUploadSensorInfoClosure2(private val sensor: SensorEntity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val map = JSONObject()
        map.put("startUpTimeZone", sensor.timezone)
        // A null sensorStartTime gives null here, and JSONObject.put with a null value removes the
        // key, so the field is left out of the body.
        map.put("sensorStartUp", sensor.sensorStartTime?.time)
        map.put("deviceSn", sensor.deviceSn)
        if ("cn" == "cn") {
            map.put("smoothVersion", sensor.smoothVersion)
        }
        map.put("sensorId", sensor.sensorId)
        val json = map.toString()
        LogUtil.eAiDEX("Upload sensor info --> $json")
        HttpUtil.postAsync(Config.sensorUploadUrl, json, SensorInfoUploadCallback(sensor))
    }
}
