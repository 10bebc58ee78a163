/*
 * Collects pending CGM history records, encrypts each record's readings and posts them as one
 * batch to the CGM upload endpoint. The records come from DataUploadUtil. The same list is passed
 * to DataUploadUtilUploadCgmHistoryClosure2x1x1 as the response callback, and by then each
 * entity's data field holds its ciphertext.
 */
package com.talmeria.xlib.service

import com.talmeria.xlib.Config
import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class DataUploadUtilUploadCgmHistoryClosure2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null or empty result ends the run with no request, which also keeps the first and last
        // element reads in the log line in range.
        val list = DataUploadUtil.getNeedUploadCgmData() ?: return
        if (list.isEmpty()) return
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        // Any JSONException while building stops the whole batch, so nothing is posted and the
        // list reaches no callback.
        try {
            for (cgmHistoryEntity in list) {
                val ret = JSONObject()
                // json holds the full reading and is only ever sent encrypted, while ret is the
                // plain wrapper carrying deviceSn and sensorId beside the ciphertext.
                val json = JSONObject()
                json.put("timeOffset", cgmHistoryEntity.timeOffset)
                json.put("glucose", cgmHistoryEntity.glucose.toString())
                json.put("status", cgmHistoryEntity.status)
                json.put("quality", cgmHistoryEntity.quality)
                json.put("glucoseIsValid", cgmHistoryEntity.glucoseIsValid)
                json.put("rawOne", cgmHistoryEntity.rawOne.toString())
                json.put("rawTwo", cgmHistoryEntity.rawTwo.toString())
                json.put("rawVc", cgmHistoryEntity.rawVc.toString())
                json.put("rawIsValid", cgmHistoryEntity.rawIsValid)
                json.put("appTime", cgmHistoryEntity.appTime.toString())
                json.put("appTimeZone", cgmHistoryEntity.appTimeZone.toString())
                json.put("eventWarning", cgmHistoryEntity.eventWarning)
                json.put("frontRecordId", cgmHistoryEntity.frontRecordId)
                json.put("deviceStatus", cgmHistoryEntity.deviceStatus)
                json.put("appCreateTime", cgmHistoryEntity.appCreateTime)
                json.put("dstOffset", cgmHistoryEntity.dstOffset)
                json.put("sensorId", cgmHistoryEntity.sensorId)
                val encrypt = AesUtil.encrypt(json.toString().toByteArray())
                // The ciphertext is written back onto the entity, so the list handed to the
                // callback carries the exact data that was sent.
                cgmHistoryEntity.data = encrypt
                ret.put("deviceSn", cgmHistoryEntity.deviceSn)
                ret.put("data", cgmHistoryEntity.data)
                ret.put("sensorId", cgmHistoryEntity.sensorId)
                jsonArray.put(ret)
            }
            LogUtil.eAiDEX(
                "Upload history --> timeOffset: " + list[0].timeOffset + " - " + list[list.size - 1].timeOffset
            )
            jsonObject.putOpt("list", jsonArray)
            HttpUtil.postAsync(
                Config.cgmUploadUrl,
                jsonObject.toString(),
                DataUploadUtilUploadCgmHistoryClosure2x1x1(list)
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
