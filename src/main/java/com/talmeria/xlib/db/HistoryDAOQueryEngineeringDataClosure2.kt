/*
 * Builds EngineeringDataEntity records from CGMHistoryEntity rows whose deviceTimeStamp falls in
 * an inclusive window, optionally limited to one device serial number. The class is a suspend
 * function of a CoroutineScope and ignores the scope it is invoked with. invoke takes a cursor
 * from openEngineeringCursor and copies identifying columns onto each entity. It then builds a
 * JSON object of the reading, decrypting the stored raw columns, and encrypts the whole object
 * into data. No logging is done, so failures leave no trace here.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.entity.EngineeringDataEntity
import com.talmeria.xlib.service.AesUtil
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class HistoryDAOQueryEngineeringDataClosure2(
    private val deviceSn: String?,
    private val beginDate: Date,
    private val endDate: Date
) : suspend (CoroutineScope) -> List<EngineeringDataEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<EngineeringDataEntity> {
        val list = mutableListOf<EngineeringDataEntity>()
        var c: Cursor? = null
        try {
            c = openEngineeringCursor(deviceSn, beginDate, endDate)
            // A null cursor, which comes from a null database, and an empty result both skip the
            // loop and give an empty list.
            if (c != null && c.count > 0) {
                c.moveToFirst()
                val count = c.count
                for (i in 0 until count) {
                    val entity = EngineeringDataEntity()
                    entity.timestamp = c.getLong(c.getColumnIndexOrThrow("deviceTimeStamp"))
                    entity.dstOffset = c.getString(c.getColumnIndexOrThrow("dstOffset"))
                    entity.appTimeZone = c.getString(c.getColumnIndexOrThrow("timeZone"))
                    entity.appTime = c.getString(c.getColumnIndexOrThrow("appTime"))
                    entity.sensorId = c.getString(c.getColumnIndexOrThrow("sensorId"))
                    entity.deviceSn = c.getString(c.getColumnIndexOrThrow("deviceSn"))
                    entity.frontRecordId = c.getString(c.getColumnIndexOrThrow("frontRecordId"))
                    val data = JSONObject().apply {
                        put("timeOffset", c.getInt(c.getColumnIndexOrThrow("timeOffset")))
                        put("glucose", c.getInt(c.getColumnIndexOrThrow("glucose")))
                        put("status", c.getInt(c.getColumnIndexOrThrow("status")))
                        put("quality", c.getInt(c.getColumnIndexOrThrow("quality")))
                        put("glucoseIsValid", c.getInt(c.getColumnIndexOrThrow("glucoseIsValid")))
                        // Each raw column is passed through AesUtil.decrypt. The text "null"
                        // becomes a null value, and JSONObject.put removes the key for a null
                        // value, so the key is left out of the JSON. Any other text must parse as
                        // a float, or a NumberFormatException ends the loop.
                        put("rawOne", AesUtil.decrypt(c.getString(c.getColumnIndexOrThrow("rawOne"))).let { if (it == "null") null else it.toFloat() })
                        put("rawTwo", AesUtil.decrypt(c.getString(c.getColumnIndexOrThrow("rawTwo"))).let { if (it == "null") null else it.toFloat() })
                        put("rawVc", AesUtil.decrypt(c.getString(c.getColumnIndexOrThrow("rawVc"))).let { if (it == "null") null else it.toFloat() })
                        put("rawIsValid", c.getInt(c.getColumnIndexOrThrow("rawIsValid")))
                        put("appTime", c.getString(c.getColumnIndexOrThrow("appTime")))
                        put("appTimeZone", c.getString(c.getColumnIndexOrThrow("timeZone")))
                        put("eventWarning", c.getInt(c.getColumnIndexOrThrow("eventWarning")))
                        put("frontRecordId", c.getString(c.getColumnIndexOrThrow("frontRecordId")))
                        put("deviceStatus", c.getInt(c.getColumnIndexOrThrow("deviceStatus")))
                        put("appCreateTime", c.getString(c.getColumnIndexOrThrow("appCreateTime")))
                        // Unlike the calibration query, this query puts dstOffset into the JSON as
                        // a string.
                        put("dstOffset", c.getString(c.getColumnIndexOrThrow("dstOffset")))
                        put("sensorId", c.getString(c.getColumnIndexOrThrow("sensorId")))
                    }
                    // The decrypted raw values end up inside this encrypted JSON rather than in
                    // separate fields of the entity.
                    entity.data = AesUtil.encrypt(data.toString().toByteArray())
                    list.add(entity)
                    c.moveToNext()
                }
            }
        } catch (e: Exception) {
            // on error the rows read so far are returned
        } finally {
            // Closing in finally covers both the normal end of the loop and the exit through the
            // catch.
            c?.close()
        }
        return list
    }

    private fun openEngineeringCursor(deviceSn: String?, beginDate: Date, endDate: Date): Cursor? {
        val db = DBManager.writableDatabase
        // With no serial number, rows from every device in the window are returned in no stated
        // order. With one, the values are bound as parameters and the rows are sorted by
        // timeOffset. Both bounds are inclusive.
        val c = if (deviceSn.isNullOrEmpty()) {
            db?.rawQuery("SELECT * FROM CGMHistoryEntity WHERE deviceTimeStamp >= ${beginDate.time} and deviceTimeStamp  <= ${endDate.time}", null)
        } else {
            db?.query(
                "CGMHistoryEntity", null,
                "deviceTimeStamp >= ? and deviceTimeStamp <= ? and deviceSn = ? ",
                arrayOf(beginDate.time.toString(), endDate.time.toString(), deviceSn), null, null, "timeOffset", null
            )
        }
        return c
    }
}
