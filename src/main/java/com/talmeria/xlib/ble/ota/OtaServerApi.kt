/*
 * Loads the list of OTA resource entries and related server data, returning results through
 * callbacks. checkOtaResource picks its source from the stored "is.use.network" flag. When the
 * flag is set, it requests an encrypted list from the server and falls back to the caller's
 * otaSetting if the request fails. When it is not set, it decrypts otaSetting directly. Both paths
 * apply the same per-entry field mapping, in parseResource online and inline offline.
 * getOtaSettingLastUpdateTime reports the server's setting version only when it is newer than the
 * stored one, and saveOtaResultBatch posts an upgrade record.
 */
package com.talmeria.xlib.ble.ota

import com.talmeria.xlib.Config
import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.net.http.RequestCallback
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object OtaServerApi {
    internal val CHECK_OTA_RESOURCE = Config.baseUrl + "/getOtaSettingHistory"
    internal val OTA_SETTING_LAST_UPDATE_TIME =
        Config.baseUrl + "/getOtaSettingLastUpdateTime"
    private val SAVE_OTA_RESULT =
        Config.baseUrl + "/saveOtaUpdateRecord"

    suspend fun checkOtaResource(
        callback: (List<OtaResourceEntity>) -> Unit,
        otaSetting: String?
    ) {
        // A true preference means a server request with otaSetting kept as a fallback; false makes
        // otaSetting the only source.
        if (SharedPreferencesUtils.instance().getBooleanParam("is.use.network")) {
            withContext(Dispatchers.IO) {
                val otaResourceList = ArrayList<OtaResourceEntity>()
                val requestCallback = object : RequestCallback {
                    override fun onFailure(errorCode: Int, msg: String?) {
                        LogUtil.eAiDEX("checkOtaResource fail $msg")
                        // On a failed request the caller-supplied setting is parsed instead, so
                        // callback still receives a list, which is empty when otaSetting is null.
                        otaSetting?.let {
                            parseResource(it, otaResourceList)
                        }
                        callback(otaResourceList)
                    }

                    override fun onSuccess(result: String?) {
                        result?.let {
                            val data =
                                JSONObject(result).optJSONObject("data")?.optString("data")
                            parseResource(data, otaResourceList)
                        }
                        // A null result skips parsing entirely, so callback gets an empty list.
                        callback(otaResourceList)
                    }
                }

                val params = HashMap<String, Any>()
                params["isEncrypt"] = true
                HttpUtil.getAsync(CHECK_OTA_RESOURCE, requestCallback, params)
            }
        } else {
            // With the network flag off and no setting there is nothing to decode: the method logs
            // and returns, and callback is not invoked.
            if (otaSetting == null){
                LogUtil.eAiDEX("checkOtaResource otaSetting null")
                return
            }
            // offline: decode the encrypted setting passed in by the caller
            withContext(Dispatchers.IO) {
                try {
                    val otaResourceList = ArrayList<OtaResourceEntity>()
                    val json = AesUtil.decrypt(otaSetting)
                    val dataArray = JSONArray(json)
                    val size = dataArray.length()
                    for (i in 0 until size) {
                        val entity = OtaResourceEntity()
                        val jsonObject = dataArray.getJSONObject(i)
                        entity.settingVersion = jsonObject.optString("settingVersion")
                        entity.settingContent = jsonObject.optString("settingContent")
                        entity.sha256 = jsonObject.optString("sha256")
                        entity.ossFileUrl = jsonObject.optString("ossFileUrl")
                        entity.settingType = jsonObject.optString("settingType")
                        entity.aidexVersion = jsonObject.optString("aidexVersion")
                        entity.version = jsonObject.optString("version")
                        // Unlike the optString calls, getInt throws when fileType is missing or
                        // not numeric, and that exception lands in the catch below.
                        entity.fileType = jsonObject.getInt("fileType")
                        otaResourceList.add(entity)
                    }
                    // callback runs only after the whole array has parsed; an exception on any
                    // entry skips it and only the log below runs.
                    callback(otaResourceList)
                } catch (e: Exception) {
                    LogUtil.eAiDEX("set config " + e.stackTraceToString())
                }

            }


        }
    }

    suspend fun getOtaSettingLastUpdateTime(callback: (String?) -> Unit) {
        withContext(Dispatchers.IO) {
            val requestCallback = object : RequestCallback {
                override fun onFailure(errorCode: Int, msg: String?) {
                    callback(null)
                }

                override fun onSuccess(result: String?) {
                    result?.let {
                        val data =
                            JSONObject(result).optJSONObject("data")?.optString("data")?:return@onSuccess
                        if (data.isEmpty()) {
                            callback(null)
                            return@onSuccess
                        }
                        // nothing new when the stored resource version is not older than the server's
                        val localVersion = SharedPreferencesUtils.instance()
                            .getStringParam("flag.ota.resource.version")
                        // This is lexicographic string order, so a stored "9" against a server
                        // "10" compares greater and reports null. Only a strictly greater server
                        // value, or no stored version, passes data to callback.
                        if (!localVersion.isNullOrEmpty() && localVersion
                                .compareTo(data) >= 0
                        ) {
                            callback(null)
                            return@onSuccess
                        }
                        callback(data)
                    } ?: callback(null)
                }
            }
            val params = HashMap<String, Any>()
            params["aidexVersion"] = "X"
            HttpUtil.getAsync(OTA_SETTING_LAST_UPDATE_TIME, requestCallback, params)
        }
    }

    suspend fun saveOtaResultBatch(jsonObject: JSONObject, callback: () -> Unit) {
        HttpUtil.postAsync(SAVE_OTA_RESULT, jsonObject.toString(), object : RequestCallback {
            override fun onFailure(errorCode: Int, msg: String?) {
                // Failures are only logged, so callback runs solely after a successful upload.
                LogUtil.xLogE("ota 升级信息=${jsonObject} 上传失败 c=$errorCode msg=$msg")
            }

            override fun onSuccess(result: String?) {
                callback()
            }

        })
    }
}
