/*
 * Finds the latest history row for a sensor whose eventWarning differs from "-1" and maps it into
 * a CGMHistoryEntity, decrypting the three raw readings. The column mapping is the same as in the
 * query for the latest brief row; only the filter differs. Exceptions are logged, and the method
 * then returns whatever entity it had built, possibly null.
 */
package com.talmeria.xlib.db

import android.database.Cursor

import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil

import kotlinx.coroutines.CoroutineScope

//获取最新的一条有效记录（eventWarning 不为 -1）
internal class HistoryDAOQueryTheLastValidHistoryClosure2(private val sensorId: String) :
    suspend (CoroutineScope) -> CGMHistoryEntity? {

    override suspend fun invoke(scope: CoroutineScope): CGMHistoryEntity? {
        var entity: CGMHistoryEntity? = null
        var cursor: Cursor? = null
        try {
            val database = DBManager.writableDatabase
            // The filter drops rows whose eventWarning is "-1". Under SQL rules a row whose
            // eventWarning is NULL also fails the != test and is skipped. Of the remaining rows
            // the highest timeOffset wins, so offsets 3 and 7 give the row with 7.
            cursor = database?.query(
                "CGMHistoryEntity", null, "sensorId=? AND eventWarning!=?",
                arrayOf(sensorId, "-1"), null, null, "timeOffset desc", "1"
            )
            if (cursor != null && cursor!!.count > 0) {
                cursor!!.moveToFirst()
                // Fields are read in order after the entity exists, so a throw midway returns an
                // entity with only the earlier fields set.
                entity = CGMHistoryEntity()
                entity!!.idx = cursor!!.getLong(cursor!!.getColumnIndexOrThrow("idx"))
                entity!!.quality = cursor!!.getInt(cursor!!.getColumnIndexOrThrow("quality"))
                entity!!.briefUploadState = cursor!!.getInt(cursor!!.getColumnIndexOrThrow("briefUploadState"))
                entity!!.rawUploadState = cursor!!.getInt(cursor!!.getColumnIndexOrThrow("rawUploadState"))
                entity!!.deviceSn = cursor!!.getString(cursor!!.getColumnIndexOrThrow("deviceSn"))
                entity!!.timestamp =
                    cursor!!.getLong(cursor!!.getColumnIndexOrThrow("deviceTimeStamp"))
                entity!!.appTime = cursor!!.getString(cursor!!.getColumnIndexOrThrow("appTime"))
                entity!!.appTimeZone =
                    cursor!!.getString(cursor!!.getColumnIndexOrThrow("timeZone"))
                entity!!.dstOffset =
                    cursor!!.getString(cursor!!.getColumnIndexOrThrow("dstOffset"))
                entity!!.glucose = cursor!!.getInt(cursor!!.getColumnIndexOrThrow("glucose"))
                entity!!.rawIsValid =
                    cursor!!.getInt(cursor!!.getColumnIndexOrThrow("rawIsValid"))
                entity!!.glucoseIsValid =
                    cursor!!.getInt(cursor!!.getColumnIndexOrThrow("glucoseIsValid"))
                entity!!.status = cursor!!.getInt(cursor!!.getColumnIndexOrThrow("status"))
                entity!!.timeOffset = cursor!!.getInt(cursor!!.getColumnIndexOrThrow("timeOffset"))
                // Decrypted text "null" becomes a null reading. Any other text must parse as a
                // float, or the catch handles the failure.
                entity!!.rawOne = AesUtil.decrypt(cursor!!.getString(cursor!!.getColumnIndexOrThrow("rawOne"))).let { one ->
                    if (one == "null") null else one!!.toFloat()
                }
                entity!!.rawTwo = AesUtil.decrypt(cursor!!.getString(cursor!!.getColumnIndexOrThrow("rawTwo"))).let { two ->
                    if (two == "null") null else two!!.toFloat()
                }
                entity!!.rawVc = AesUtil.decrypt(cursor!!.getString(cursor!!.getColumnIndexOrThrow("rawVc"))).let { vc ->
                    if (vc == "null") null else vc!!.toFloat()
                }
                entity!!.frontRecordId = cursor!!.getString(cursor!!.getColumnIndexOrThrow("frontRecordId"))
                entity!!.other = cursor!!.getString(cursor!!.getColumnIndexOrThrow("other"))
                entity!!.data = cursor!!.getString(cursor!!.getColumnIndexOrThrow("data"))

            }

            // The early return still passes through finally, so the cursor is closed there as
            // well. The return at the end of the method is reached only after an exception.
            cursor?.close()
            return entity
        } catch (e: Exception) {
            LogUtil.eAiDEX("queryTheLastValidHistory err -> " + e.message)
        } finally {
            cursor?.close()
        }
        return entity
    }
}
