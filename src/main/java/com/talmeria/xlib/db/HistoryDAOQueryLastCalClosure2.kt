/*
 * Fetches the newest calibration record for a sensor: one row with a matching sensorId, highest
 * timeOffset first, limited to 1, mapped column by column into a CalibrateEntity. Returns null
 * when no row matches, the database is null, or the query fails. Errors are logged, and the cursor
 * is closed in all cases.
 */
package com.talmeria.xlib.db

import android.database.Cursor

import com.talmeria.xlib.entity.CalibrateEntity
import com.talmeria.xlib.util.LogUtil

import kotlinx.coroutines.CoroutineScope

internal class HistoryDAOQueryLastCalClosure2(
    private val sensorId: String?
) : suspend (CoroutineScope) -> CalibrateEntity? {

    override suspend fun invoke(scope: CoroutineScope): CalibrateEntity? {
        var cursor: Cursor? = null
        var last: CalibrateEntity? = null
        try {
            val db = DBManager.writableDatabase
            // Android's argument binding rejects a null value, so a null sensorId ends in the
            // catch and a null result.
            cursor = db?.query(
                "CalibrateEntity", null,
                "sensorId=?",
                arrayOf(sensorId),
                null,
                null,
                "${CalibrateEntity::timeOffset.name} desc", "1"
            )
            if (null != cursor && cursor.count > 0) {
                cursor.moveToFirst()
                cursor.let {
                    val entity = CalibrateEntity()
                    // last is set before the columns are read, so if a later column lookup throws,
                    // the caller gets a partly filled entity rather than null.
                    last = entity
                    entity.idx = it.getLong(it.getColumnIndexOrThrow("idx"))
                    entity.calibrationId =
                        it.getString(it.getColumnIndexOrThrow(CalibrateEntity::calibrationId.name))
                    entity.deviceSn = it.getString(it.getColumnIndexOrThrow(CalibrateEntity::deviceSn.name))
                    entity.referenceGlucose =
                        it.getInt(it.getColumnIndexOrThrow("referenceGlucose"))
                    entity.cf = it.getFloat(it.getColumnIndexOrThrow(CalibrateEntity::cf.name))
                    entity.offset = it.getFloat(it.getColumnIndexOrThrow(CalibrateEntity::offset.name))
                    // Some columns are read by literal names that differ from the entity fields:
                    // isValid into valid, calIndex into index, deviceTimeStamp into timestamp, and
                    // timeZone into appTimeZone.
                    entity.valid = it.getInt(it.getColumnIndexOrThrow("isValid"))
                    entity.index = it.getInt(it.getColumnIndexOrThrow("calIndex"))
                    entity.timeOffset =
                        it.getInt(it.getColumnIndexOrThrow(CalibrateEntity::timeOffset.name))
                    entity.timestamp =
                        it.getLong(it.getColumnIndexOrThrow("deviceTimeStamp"))
                    entity.appTime =
                        it.getString(it.getColumnIndexOrThrow(CalibrateEntity::appTime.name))
                    entity.appTimeZone =
                        it.getString(it.getColumnIndexOrThrow("timeZone"))
                    entity.dstOffset =
                        it.getString(it.getColumnIndexOrThrow(CalibrateEntity::dstOffset.name))
                    entity.other = it.getString(it.getColumnIndexOrThrow(CalibrateEntity::other.name))
                    entity.data = it.getString(it.getColumnIndexOrThrow(CalibrateEntity::data.name))
                }
            }
        } catch (e: Exception) {
            LogUtil.eAiDEX("queryLastCal err -> ${e.message}")
        } finally {
            cursor?.close()
        }
        return last
    }
}
