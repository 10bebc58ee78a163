/*
 * Builds one JSON upload request from the blood glucose rows that DataUploadUtil reports as
 * pending, posts it, and acts on those rows only after the server confirms. invoke runs as a
 * coroutine body: a null list yields null, and an empty list yields Unit without any request. Each
 * row's reading fields are serialized to their own JSON string, encrypted with AesUtil and wrapped
 * together with the plain sensorId. A response counts as success only when the outer code is 1 and
 * the nested data code is 200, and then DataUploadUtilUploadBgHistoryOnSuccessClosure2x1x1x1x1x1
 * is launched on CGMManager.mainScope with the same list.
 */
package com.talmeria.xlib.service

import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.Config
import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.net.http.RequestCallback
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Uploads the pending blood glucose records, each one encrypted, to the server.
class DataUploadUtilUploadBgHistoryClosure2 : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null from getNeedUploadBgData makes invoke return null rather than Unit, so callers
        // can tell a null result apart from an empty one.
        val needUploadCalData = DataUploadUtil.getNeedUploadBgData() ?: return null
        if (needUploadCalData.isEmpty()) {
            return Unit
        }
        val first = needUploadCalData[0]
        val last = needUploadCalData[needUploadCalData.size - 1]
        // Logs the idx of the first and last elements as a range, for example "Upload bg -->
        // index: 12 - 40".
        LogUtil.localAndInner("Upload bg --> index: ${first.idx} - ${last.idx}")
        val params = JSONObject()
        val list = JSONArray()
        try {
            for (bg in needUploadCalData) {

                val item = JSONObject()
                with(bg) {
                    val temp = JSONObject()
                    // appTime and appTimeZone are sent as strings through templates, while
                    // dstOffset, bloodGlucoseMg and testTag keep their own JSON types.
                    temp.put("appTime", "${appTime}")
                    temp.put("appTimeZone", "${appTimeZone}")
                    temp.put("dstOffset", dstOffset)
                    temp.put("bloodGlucoseMg", bloodGlucoseMg)
                    temp.put("testTag", testTag)
                    val json = temp.toString()
                    // Only the five reading fields are encrypted, and sensorId stays readable
                    // outside the ciphertext.
                    item.put("data", AesUtil.encrypt(json.toByteArray()))
                    item.put("sensorId", sensorId)
                }
                list.put(item)
            }
            params.putOpt("list", list)
            val json = params.toString()
            // The outcome is handled only in this callback, and invoke returns Unit once the
            // request has been handed to postAsync.
            HttpUtil.postAsync(Config.bgUploadUrl, json, object : RequestCallback {
                override fun onSuccess(result: String?) {
                    result?.let { res ->
                        val json = JSONObject(res)
                        if (json.optInt("code") == 1) {
                            json.optJSONObject("data")?.let { data ->
                                if (data.optInt("code") == 200) {
                                    // The captured list is passed on unchanged, so the rows
                                    // handled after success are exactly the ones that were sent.
                                    CGMManager.mainScope.launch(
                                        block = DataUploadUtilUploadBgHistoryOnSuccessClosure2x1x1x1x1x1(needUploadCalData)
                                    )
                                }
                            }
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {

                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return Unit
    }
}
