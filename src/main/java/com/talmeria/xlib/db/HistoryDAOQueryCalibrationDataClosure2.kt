/*
 * Reads CalibrateEntity rows whose deviceTimeStamp lies in an inclusive window and turns each into
 * a CalibrationDataEntity. The class is itself a suspend function of a CoroutineScope, so a caller
 * runs it by invoking it with a scope, which the body never uses. invoke takes its cursor from
 * openCalibrationCursor and copies header columns onto each entity. It packs the calibration
 * values into a JSON object, which is encrypted into the entity's data.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.entity.CalibrationDataEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class HistoryDAOQueryCalibrationDataClosure2(
    private val deviceSn: String?,
    private val beginDate: Date,
    private val endDate: Date
) : suspend (CoroutineScope) -> List<CalibrationDataEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<CalibrationDataEntity> {
        LogUtil.dAiDEX("queryCalibrationData deviceSn:$deviceSn, beginDate:$beginDate, endDate:$endDate")
        val list = mutableListOf<CalibrationDataEntity>()
        // Declared outside try so the finally block can close it whether reading finishes, fails
        // or never starts.
        var c: Cursor? = null
        try {
            c = openCalibrationCursor(deviceSn, beginDate, endDate)
            if (c != null) {
                if (c.count > 0) {
                    c.moveToFirst()
                    val count = c.count
                    // The loop runs exactly count times after moveToFirst and advances with
                    // moveToNext at the end of each pass, so every row is visited once in cursor
                    // order.
                    for (i in 0 until count) {
                        val entity = CalibrationDataEntity()
                        entity.uploadState = c.getInt(c.getColumnIndexOrThrow("uploadState"))
                        entity.timestamp = c.getLong(c.getColumnIndexOrThrow("deviceTimeStamp"))
                        entity.dstOffset = c.getString(c.getColumnIndexOrThrow("dstOffset"))
                        entity.appTimeZone = c.getString(c.getColumnIndexOrThrow("timeZone"))
                        entity.appTime = c.getString(c.getColumnIndexOrThrow("appTime"))
                        entity.sensorId = c.getString(c.getColumnIndexOrThrow("sensorId"))
                        entity.deviceSn = c.getString(c.getColumnIndexOrThrow("deviceSn"))
                        val data = JSONObject().apply {
                            put("index", c.getInt(c.getColumnIndexOrThrow("calIndex")))
                            put("timeOffset", c.getInt(c.getColumnIndexOrThrow("timeOffset")))
                            put("cf", c.getFloat(c.getColumnIndexOrThrow("cf")))
                            put("offset", c.getFloat(c.getColumnIndexOrThrow("offset")))
                            put("referenceGlucose", c.getInt(c.getColumnIndexOrThrow("referenceGlucose")))
                            put("isValid", c.getInt(c.getColumnIndexOrThrow("isValid")))
                            put("appTime", c.getString(c.getColumnIndexOrThrow("appTime")))
                            put("appTimeZone", c.getString(c.getColumnIndexOrThrow("timeZone")))
                            // Here dstOffset is read as a number, while the entity above keeps the
                            // same column as a string.
                            put("dstOffset", c.getInt(c.getColumnIndexOrThrow("dstOffset")))
                        }
                        // The JSON text is turned into bytes and passed to AesUtil.encrypt, and
                        // the result becomes the entity's data.
                        entity.data = AesUtil.encrypt(data.toString().toByteArray())
                        list.add(entity)
                        c.moveToNext()
                    }
                    LogUtil.dAiDEX("queryCalibrationData count = ${list.size}")
                } else {
                    LogUtil.dAiDEX("queryCalibrationData count = 0")
                }
            } else {
                LogUtil.dAiDEX("queryCalibrationData cursor is null")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.dAiDEX("queryCalibrationData Exception ${Unit}")
        } finally {
            c?.close()
        }
        return list
    }

    private fun openCalibrationCursor(deviceSn: String?, beginDate: Date, endDate: Date): Cursor? {
        // A null database gives a null cursor, which invoke logs and reports as an empty list.
        val db = DBManager.writableDatabase
        // With no serial number, rows from every device in the window are returned in no stated
        // order. With one, the values are bound as parameters and the rows are sorted by calIndex.
        // Both bounds are inclusive: beginDate.time 1000 and endDate.time 2000 match timestamps
        // 1000 and 2000.
        val c = if (deviceSn.isNullOrEmpty()) {
            db?.rawQuery("SELECT * FROM CalibrateEntity WHERE deviceTimeStamp >= ${beginDate.time} and deviceTimeStamp  <= ${endDate.time}", null)
        } else {
            db?.query(
                "CalibrateEntity", null,
                "deviceTimeStamp >= ? and deviceTimeStamp <= ? and deviceSn = ? ",
                arrayOf(beginDate.time.toString(), endDate.time.toString(), deviceSn), null, null, "calIndex", null
            )
        }
        return c
    }
}
