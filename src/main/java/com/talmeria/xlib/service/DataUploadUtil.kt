/*
 * Reads pending CGM, blood glucose and calibration records from HistoryDAO and sends them to the
 * server on Dispatchers.IO. updateCgmHistory builds a JSON list of records, encrypts each record's
 * fields into its data value, posts the list, and marks the records as updated only after a
 * successful response. The four query helpers catch any exception and return null, so callers can
 * tell a failed query (null) from nothing pending (empty list).
 */
package com.talmeria.xlib.service

import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.Config
import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.entity.BloodGlucoseEntity
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.entity.CalibrateEntity
import com.talmeria.xlib.entity.SensorEntity
import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.net.http.RequestCallback
import com.talmeria.xlib.util.LogUtil

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object DataUploadUtil {

    /**
     * The Z pattern appends a numeric zone offset such as +0800, with no colon.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.ENGLISH)

    /**
     * If the query throws, the stack trace is printed and null is returned; the three helpers
     * below follow the same rule.
     */
    internal suspend fun getNeedUpdateCgmData(): List<CGMHistoryEntity>? {
        return try {
            HistoryDAO.queryNeedUpdateCgmHistory()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    internal suspend fun getNeedUploadBgData(): List<BloodGlucoseEntity>? {
        return try {
            HistoryDAO.queryNeedUploadBgHistory()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    internal suspend fun getNeedUploadCalData(): List<CalibrateEntity>? {
        return try {
            HistoryDAO.queryNeedUploadCalHistory()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    internal suspend fun getNeedUploadCgmData(): List<CGMHistoryEntity>? {
        return try {
            HistoryDAO.queryNeedUploadCgmHistory()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 更新CGM历史记录（smooth/timeOffset/smoothState）
     */
    suspend fun updateCgmHistory() = withContext<Unit?>(Dispatchers.IO) {

        // A null result means the query failed and an empty list means nothing is pending; in both
        // cases no request is sent.
        val list = getNeedUpdateCgmData()
        if (null == list) {
            return@withContext null
        } else if (list.isEmpty()) {
            return@withContext Unit
        }
        val request = JSONObject()
        val jsonArray = JSONArray()
        try {
            for (entity in list) {
                val jo = JSONObject()
                val data = JSONObject()
                data.put("timeOffset", entity.timeOffset)
                data.put("smooth", entity.smooth)
                data.put("smoothState", entity.smoothState)

                // The entity is changed in place, so the list later passed to
                // updateCgmUpdateStates still holds this encrypted value.
                entity.data = AesUtil.encrypt(data.toString().toByteArray())

                jo.put("cgmRecordId", entity.cgmRecordId)
                jo.put("data", entity.data)
                jo.put("autoIncrementColumn", entity.autoIncrementColumn)

                jsonArray.put(jo)
            }
            // The list is known to be non-empty here, so indexing its first and last entries is in
            // range.
            LogUtil.eAiDEX("Update history --> timeOffset: ${list[0].timeOffset} - ${list[list.size - 1].timeOffset}")
            request.putOpt("list", jsonArray)

            val json = request.toString()

            val cb = object : RequestCallback {
                // Records are marked only when the body is non-null, the outer code is 1 and the
                // inner data object has code 200; in every other case they stay pending for the
                // next call.
                override fun onSuccess(result: String?) {
                    if (result == null) {
                        return
                    }
                    val json = JSONObject(result)
                    if (json.optInt("code") != 1) {
                        return
                    }
                    val innerData = json.optJSONObject("data") ?: return
                    if (innerData.optInt("code") != 200) {
                        return
                    }
                    // The callback is not a suspend function, so the DAO update is launched on
                    // CGMManager.mainScope.
                    CGMManager.mainScope.launch {
                        HistoryDAO.updateCgmUpdateStates(list)
                    }
                }

                // Failures are ignored, so the records stay unmarked and are sent again on the
                // next call.
                override fun onFailure(code: Int, msg: String?) {

                }
            }
            // The request is handed over here, and the records are only marked later inside the
            // callback.
            HttpUtil.postAsync(Config.cgmUpDateUrl, json, cb)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 上传传感器信息
     * @param entity 传感器信息实体
     */
    suspend fun uploadSensorInfo(entity: SensorEntity) {
        // The entity is passed to DataUploadUtilUploadSensorInfoClosure2, which runs on
        // Dispatchers.IO.
        withContext(Dispatchers.IO, DataUploadUtilUploadSensorInfoClosure2(entity))
    }

    /**
     * 上传CGM历史记录
     */
    suspend fun uploadCgmHistory() = withContext(Dispatchers.IO, DataUploadUtilUploadCgmHistoryClosure2())

    /**
     * 上传校准历史记录
     */
    suspend fun uploadCalHistory() = withContext(Dispatchers.IO, DataUploadUtilUploadCalHistoryClosure2())

    /**
     * 上传指血历史记录
     */
    suspend fun uploadBgHistory() = withContext(Dispatchers.IO, DataUploadUtilUploadBgHistoryClosure2())
}
