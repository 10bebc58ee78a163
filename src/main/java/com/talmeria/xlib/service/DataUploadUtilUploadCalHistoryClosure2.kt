/*
 * Sends the calibration rows that DataUploadUtil reports as pending in one JSON request and, once
 * the server confirms, updates their upload state through HistoryDAO. Each row is first serialized
 * with its calibration fields. That JSON string is then encrypted with AesUtil and stored back
 * into the entity's data property, and deviceSn, the ciphertext and sensorId are added to the same
 * object. A null pending list yields null, and an empty one yields Unit with no request. A
 * response counts as confirmed only when the outer code is 1 and the nested data code is 200.
 */
package com.talmeria.xlib.service

import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.Config
import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.net.http.RequestCallback
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Uploads the pending calibration records to the server; the encrypted payload is also stored on each entity.
class DataUploadUtilUploadCalHistoryClosure2 : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val needUploadCalData = DataUploadUtil.getNeedUploadCalData() ?: return null
        if (needUploadCalData.isEmpty()) {
            return Unit
        }
        LogUtil.localAndInner("Upload cal --> index: ${needUploadCalData[0].index} - ${needUploadCalData[needUploadCalData.size - 1].index}")

        val params = JSONObject()
        val list = JSONArray()
        try {
            for (cal in needUploadCalData) {
                with(cal) {
                    val item = JSONObject()
                    item.put("index", index)
                    item.put("timeOffset", timeOffset)
                    item.put("cf", cf)
                    item.put("offset", offset)
                    item.put("referenceGlucose", referenceGlucose)
                    item.put("isValid", isValid)
                    item.put("index", index)
                    item.put("appTime", "${appTime}")
                    item.put("appTimeZone", "${appTimeZone}")
                    // The string is taken before deviceSn, data and sensorId are added, so the
                    // ciphertext covers only the fields put above, while the sent item also
                    // carries those fields in plain form.
                    val json = item.toString()
                    // Assigning to the entity's data property changes the same objects that are
                    // later passed to updateCalUploadStates, so they hold the ciphertext that was
                    // sent.
                    data = AesUtil.encrypt(json.toByteArray())
                    item.put("deviceSn", deviceSn)
                    item.put("data", data)
                    item.put("sensorId", sensorId)
                    list.put(item)
                }
            }
            params.putOpt("list", list)
            val json = params.toString()
            HttpUtil.postAsync(Config.calUploadUrl, json, object : RequestCallback {
                override fun onSuccess(result: String?) {
                    result?.let { res ->
                        val json = JSONObject(res)
                        if (json.optInt("code") == 1) {
                            json.optJSONObject("data")?.let { data ->
                                if (data.optInt("code") == 200) {
                                    CGMManager.mainScope.launch {
                                        // needUploadCalData is captured by the callback, so only
                                        // the rows that were serialized into this request have
                                        // their state updated.
                                        HistoryDAO.updateCalUploadStates(needUploadCalData)
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {}
            })
        } catch (e: JSONException) {
            // A JSONException while the payload is being built is logged and the method still
            // returns Unit, so no request is posted for that batch.
            LogUtil.eAiDEX("Upload cal error: ${e.stackTrace}")
        }
        return Unit
    }
}
