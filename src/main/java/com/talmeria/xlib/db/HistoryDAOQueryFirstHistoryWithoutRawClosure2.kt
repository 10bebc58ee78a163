/*
 * Finds the sensor's row with the lowest timeOffset whose rawIsValid is still NULL and copies it
 * into a new CGMHistoryEntity. It returns null when there is no such row, when the database is
 * missing or when the query fails. The three raw columns go through AesUtil.decrypt before they
 * are stored as floats.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.CoroutineScope

// Loads the earliest record of the sensor whose raw values have not been checked yet
internal class HistoryDAOQueryFirstHistoryWithoutRawClosure2(
    private val sensorId: String
) : suspend (CoroutineScope) -> CGMHistoryEntity? {

    override suspend fun invoke(scope: CoroutineScope): CGMHistoryEntity? {
        var cgmHistoryEntity: CGMHistoryEntity? = null
        var cursor: Cursor? = null
        try {
            // Ordering by timeOffset with a limit of "1" makes the first row the earliest
            // unchecked one, so one moveToFirst is enough.
            cursor = DBManager.writableDatabase?.query(
                "CGMHistoryEntity", null, "sensorId=? and rawIsValid is NULL", arrayOf(sensorId), null, null, "timeOffset", "1"
            )
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                // The entity is created only once a row exists; if a later read throws, the catch
                // leaves it partly filled and it is returned as it is.
                cgmHistoryEntity = CGMHistoryEntity()
                cgmHistoryEntity.idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
                cgmHistoryEntity.quality = cursor.getInt(cursor.getColumnIndexOrThrow("quality"))
                cgmHistoryEntity.briefUploadState = cursor.getInt(cursor.getColumnIndexOrThrow("briefUploadState"))
                cgmHistoryEntity.rawUploadState = cursor.getInt(cursor.getColumnIndexOrThrow("rawUploadState"))
                cgmHistoryEntity.deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
                // Column and property names differ here: deviceTimeStamp feeds timestamp, and
                // timeZone feeds appTimeZone.
                cgmHistoryEntity.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("deviceTimeStamp"))
                cgmHistoryEntity.appTime = cursor.getString(cursor.getColumnIndexOrThrow("appTime"))
                cgmHistoryEntity.appTimeZone = cursor.getString(cursor.getColumnIndexOrThrow("timeZone"))
                cgmHistoryEntity.dstOffset = cursor.getString(cursor.getColumnIndexOrThrow("dstOffset"))
                cgmHistoryEntity.glucose = cursor.getInt(cursor.getColumnIndexOrThrow("glucose"))
                // Every row this query matches has rawIsValid NULL, so this field holds whatever
                // getInt gives for a NULL column.
                cgmHistoryEntity.rawIsValid = cursor.getInt(cursor.getColumnIndexOrThrow("rawIsValid"))
                cgmHistoryEntity.glucoseIsValid = cursor.getInt(cursor.getColumnIndexOrThrow("glucoseIsValid"))
                cgmHistoryEntity.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
                cgmHistoryEntity.timeOffset = cursor.getInt(cursor.getColumnIndexOrThrow("timeOffset"))
                val rawOneTemp = cursor.getString(cursor.getColumnIndexOrThrow("rawOne"))
                // The decrypted text "null" becomes a null field; any other text goes through
                // toFloat, which throws NumberFormatException if it is not a number and ends the
                // copy in the catch block.
                var rawOneLong = AesUtil.decrypt(rawOneTemp)
                cgmHistoryEntity.rawOne = if (rawOneLong == "null") null else rawOneLong.toFloat()
                val rawTwoTemp = cursor.getString(cursor.getColumnIndexOrThrow("rawTwo"))
                // rawOneLong is reused to hold the decrypted text for rawTwo and rawVc as well.
                rawOneLong = AesUtil.decrypt(rawTwoTemp)
                cgmHistoryEntity.rawTwo = if (rawOneLong == "null") null else rawOneLong.toFloat()
                val rawVcTemp = cursor.getString(cursor.getColumnIndexOrThrow("rawVc"))
                rawOneLong = AesUtil.decrypt(rawVcTemp)
                cgmHistoryEntity.rawVc = if (rawOneLong == "null") null else rawOneLong.toFloat()
                cgmHistoryEntity.frontRecordId = cursor.getString(cursor.getColumnIndexOrThrow("frontRecordId"))
                cgmHistoryEntity.other = cursor.getString(cursor.getColumnIndexOrThrow("other"))
                cgmHistoryEntity.data = cursor.getString(cursor.getColumnIndexOrThrow("data"))
            }
        } catch (e: Exception) {
            LogUtil.eAiDEX("queryFirstHistoryWithoutRaw err -> ${e.message}")
        } finally {
            cursor?.close()
        }
        return cgmHistoryEntity
    }
}
