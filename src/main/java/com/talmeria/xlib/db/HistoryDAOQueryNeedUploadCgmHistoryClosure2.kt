/*
 * Reads up to 1000 CGMHistoryEntity rows whose briefUploadState, rawUploadState and uploadState
 * all equal "1", in ascending idx order, and maps each row to a CGMHistoryEntity. Most columns are
 * copied directly. rawOne, rawTwo and rawVc are stored encrypted and pass through AesUtil.decrypt:
 * the text "null" becomes a Kotlin null, and anything else is parsed as a float. Unlike the other
 * two readers it logs nothing; exceptions are swallowed, the cursor is closed in finally, and the
 * list built up to the failing row is returned.
 */
package com.talmeria.xlib.db

import android.database.Cursor

import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.service.AesUtil

import kotlinx.coroutines.CoroutineScope

internal class HistoryDAOQueryNeedUploadCgmHistoryClosure2 : suspend (CoroutineScope) -> List<CGMHistoryEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<CGMHistoryEntity> {
        val cgmHistoryList = ArrayList<CGMHistoryEntity>()
        var cursor: Cursor? = null
        try {
            // If the database is null, the null-aware query call is skipped and the empty list is
            // returned.
            val db = DBManager.getWritableDatabase()

            // The three placeholders are bound in order to briefUploadState, rawUploadState and
            // uploadState, and because the clauses are joined with AND a row is read only if all
            // three match. The 1000 limit is ten times the cap used by the blood-glucose and
            // calibration readers.
            cursor = db?.query(
                    "CGMHistoryEntity",
                    null,
                    "briefUploadState=? AND rawUploadState=? AND uploadState=?",
                    arrayOf(
                            "1",
                            "1",
                            "1"
                    ),
                    null,
                    null,
                    "idx",
                    "1000"
            )

            if (cursor != null) {
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    var t = 0
                    val nums = cursor.count
                    // nums is fixed at the start, so a 2-row cursor gives t = 0 and 1, each
                    // followed by moveToNext.
                    while (t < nums) {
                        val cgmHistoryEntity = CGMHistoryEntity()
                        cgmHistoryEntity.idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
                        cgmHistoryEntity.sensorId = cursor.getString(cursor.getColumnIndexOrThrow("sensorId"))
                        cgmHistoryEntity.quality = cursor.getInt(cursor.getColumnIndexOrThrow("quality"))
                        cgmHistoryEntity.eventWarning =
                                cursor.getInt(cursor.getColumnIndexOrThrow("eventWarning"))
                        cgmHistoryEntity.uploadState =
                                cursor.getInt(cursor.getColumnIndexOrThrow("uploadState"))
                        cgmHistoryEntity.briefUploadState =
                                cursor.getInt(cursor.getColumnIndexOrThrow("briefUploadState"))
                        cgmHistoryEntity.rawUploadState =
                                cursor.getInt(cursor.getColumnIndexOrThrow("rawUploadState"))
                        cgmHistoryEntity.deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
                        // The entity timestamp comes from the deviceTimeStamp column.
                        cgmHistoryEntity.timestamp =
                                cursor.getLong(cursor.getColumnIndexOrThrow("deviceTimeStamp"))
                        cgmHistoryEntity.appTime = cursor.getString(cursor.getColumnIndexOrThrow("appTime"))
                        // appCreateTime is a separate column from appTime, and both are copied as
                        // strings.
                        cgmHistoryEntity.appCreateTime =
                                cursor.getString(cursor.getColumnIndexOrThrow("appCreateTime"))
                        // appTimeZone is read from the column named timeZone.
                        cgmHistoryEntity.appTimeZone = cursor.getString(cursor.getColumnIndexOrThrow("timeZone"))
                        cgmHistoryEntity.dstOffset = cursor.getString(cursor.getColumnIndexOrThrow("dstOffset"))
                        cgmHistoryEntity.glucose = cursor.getInt(cursor.getColumnIndexOrThrow("glucose"))
                        // smooth is the only field read with getFloat; the raw readings below are
                        // stored as encrypted text instead.
                        cgmHistoryEntity.smooth = cursor.getFloat(cursor.getColumnIndexOrThrow("smooth"))
                        cgmHistoryEntity.smoothState =
                                cursor.getInt(cursor.getColumnIndexOrThrow("smoothState"))
                        cgmHistoryEntity.rawIsValid =
                                cursor.getInt(cursor.getColumnIndexOrThrow("rawIsValid"))
                        cgmHistoryEntity.glucoseIsValid =
                                cursor.getInt(cursor.getColumnIndexOrThrow("glucoseIsValid"))
                        cgmHistoryEntity.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
                        cgmHistoryEntity.timeOffset =
                                cursor.getInt(cursor.getColumnIndexOrThrow("timeOffset"))
                        // decrypt is reused for all three raw columns. Each result is compared
                        // with the exact string "null" before parsing, so a stored "null" yields a
                        // null field rather than a NumberFormatException.
                        var decrypt =
                                AesUtil.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("rawOne")))
                        // Any other non-numeric decrypted text makes toFloat throw, which ends the
                        // loop and drops this row and all later rows.
                        cgmHistoryEntity.rawOne = if (decrypt == "null") null else decrypt.toFloat()
                        decrypt =
                                AesUtil.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("rawTwo")))
                        cgmHistoryEntity.rawTwo = if (decrypt == "null") null else decrypt.toFloat()
                        decrypt =
                                AesUtil.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("rawVc")))
                        cgmHistoryEntity.rawVc = if (decrypt == "null") null else decrypt.toFloat()
                        // frontRecordId is kept as text, unlike the numeric fields around it.
                        cgmHistoryEntity.frontRecordId =
                                cursor.getString(cursor.getColumnIndexOrThrow("frontRecordId"))
                        cgmHistoryEntity.deviceStatus =
                                cursor.getInt(cursor.getColumnIndexOrThrow("deviceStatus"))
                        cgmHistoryEntity.other = cursor.getString(cursor.getColumnIndexOrThrow("other"))
                        cgmHistoryEntity.data = cursor.getString(cursor.getColumnIndexOrThrow("data"))
                        cgmHistoryList.add(cgmHistoryEntity)
                        cursor.moveToNext()
                        t++
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // errors are ignored; the rows read so far are returned
        } finally {
            // The cursor is closed whether the loop finished, threw or never ran.
            cursor?.close()
        }


        return cgmHistoryList
    }
}
