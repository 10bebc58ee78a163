/*
 * Loads calibration records whose deviceTimeStamp lies between the two dates' millisecond values,
 * both ends included, optionally limited to one device serial number, and maps each cursor row
 * onto a CalibrateEntity. Failures are logged rather than thrown, so callers get a list back,
 * which is empty when the database is null or nothing matches.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.entity.CalibrateEntity
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import java.util.Date

internal class HistoryDAOQueryCalHistoryByTimeRangeClosure2(
    private val deviceSN: String?,
    private val beginDate: Date,
    private val endDate: Date
) : suspend (CoroutineScope) -> List<CalibrateEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<CalibrateEntity> {
        var result = mutableListOf<CalibrateEntity>()
        var cursor: Cursor? = null
        try {
            val database = DBManager.writableDatabase
            // A null or empty deviceSN means no serial filter; otherwise the serial is passed as a
            // bound argument while the timestamps are concatenated as numbers, e.g. 1000 and 2000
            // give deviceTimeStamp >= 1000 and deviceTimeStamp <= 2000.
            cursor = if(deviceSN.isNullOrEmpty()){
                database?.rawQuery("SELECT * FROM CalibrateEntity WHERE deviceTimeStamp >= "
                        + beginDate.time + " and  deviceTimeStamp  <= " + endDate.time,null)
            } else{
                database?.rawQuery("SELECT * FROM CalibrateEntity WHERE deviceTimeStamp >= "
                        + beginDate.time + " and  deviceTimeStamp  <= " + endDate.time
                        + " and deviceSn= ?", arrayOf(deviceSN))
            }
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                for (i in 0 until cursor.count) {
                    val entity = CalibrateEntity()
                    // Some fields read differently named columns: valid from isValid, index from
                    // calIndex, appTimeZone from timeZone. getColumnIndexOrThrow fails on a
                    // missing column, and because rows are added one at a time the catch then
                    // returns only the rows read before it.
                    entity.idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
                    entity.calibrationId = cursor.getString(cursor.getColumnIndexOrThrow("calibrationId"))
                    entity.deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
                    entity.sensorId = cursor.getString(cursor.getColumnIndexOrThrow("sensorId"))
                    entity.referenceGlucose = cursor.getInt(cursor.getColumnIndexOrThrow("referenceGlucose"))
                    entity.valid = cursor.getInt(cursor.getColumnIndexOrThrow("isValid"))
                    entity.index = cursor.getInt(cursor.getColumnIndexOrThrow("calIndex"))
                    entity.timeOffset = cursor.getInt(cursor.getColumnIndexOrThrow("timeOffset"))
                    entity.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("deviceTimeStamp"))
                    entity.appTime = cursor.getString(cursor.getColumnIndexOrThrow("appTime"))
                    entity.appTimeZone = cursor.getString(cursor.getColumnIndexOrThrow("timeZone"))
                    entity.dstOffset = cursor.getString(cursor.getColumnIndexOrThrow("dstOffset"))
                    entity.other = cursor.getString(cursor.getColumnIndexOrThrow("other"))
                    entity.data = cursor.getString(cursor.getColumnIndexOrThrow("data"))
                    result.add(entity)
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            LogUtil.eAiDEX(e.message.toString())
        } finally {
            cursor?.close()
        }
        return result
    }
}
