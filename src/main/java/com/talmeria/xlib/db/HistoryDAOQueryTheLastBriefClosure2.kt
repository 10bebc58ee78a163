/*
 * Reads the single most recent history row for one sensor and maps it into a CGMHistoryEntity, or
 * yields null. invoke does all the work in order: it queries, copies each column into the entity,
 * decrypts the three raw readings and closes the cursor. Any Exception is logged rather than
 * thrown, so callers only ever receive an entity or null.
 */
package com.talmeria.xlib.db

import android.database.Cursor

import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil

import kotlinx.coroutines.CoroutineScope

//获取最新的一条记录
internal class HistoryDAOQueryTheLastBriefClosure2(private val sensorId: String) :
    suspend (CoroutineScope) -> CGMHistoryEntity? {

    override suspend fun invoke(scope: CoroutineScope): CGMHistoryEntity? {
        var entity: CGMHistoryEntity? = null
        var cursor: Cursor? = null
        try {
            val database = DBManager.writableDatabase
            // Ordering by timeOffset descending with limit "1" keeps only the latest row, so for
            // offsets 5, 12 and 9 the row with 12 is returned. A null database leaves cursor null,
            // and the method then returns null.
            cursor = database?.query(
                "CGMHistoryEntity", null, "sensorId=?",
                arrayOf(sensorId), null, null, "timeOffset desc", "1"
            )
            if (cursor != null && cursor!!.count > 0) {
                cursor!!.moveToFirst()

                // The entity exists before its fields are read. If a later read throws, for
                // example getColumnIndexOrThrow on a missing column, the catch logs it and the
                // partly filled entity is still returned.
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
                // rawOne, rawTwo and rawVc are stored encrypted. Decrypted text "null" becomes a
                // null field and any other text is parsed with toFloat. A null decrypt result or
                // non-numeric text throws into the catch below.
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
        } catch (e: Exception) {
            LogUtil.eAiDEX("queryTheLastBrief err -> " + e.message)
        } finally {
            // Closing here releases the cursor on both the normal path and the exception path.
            cursor?.close()
        }
        return entity
    }
}
