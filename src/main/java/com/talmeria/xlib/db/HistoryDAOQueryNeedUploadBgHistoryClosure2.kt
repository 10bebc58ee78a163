/*
 * Reads up to 100 rows of the BgEntity table whose uploadState column equals "1", oldest idx
 * first, and turns each row into a BloodGlucoseEntity. The class is a suspend function value that
 * takes a CoroutineScope, so callers run it as a coroutine body and get the list back. Any
 * exception while querying or mapping is logged and the cursor is closed in every case. The rows
 * mapped before a failure are returned, so the result may be partial or empty but is never null.
 */
package com.talmeria.xlib.db

import android.database.Cursor

import com.talmeria.xlib.entity.BloodGlucoseEntity
import com.talmeria.xlib.util.LogUtil

import kotlinx.coroutines.CoroutineScope

internal class HistoryDAOQueryNeedUploadBgHistoryClosure2 : suspend (CoroutineScope) -> List<BloodGlucoseEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<BloodGlucoseEntity> {
        val bgHistoryList = ArrayList<BloodGlucoseEntity>()
        var cursor: Cursor? = null
        try {
            // getWritableDatabase may yield null; the null-aware call below then leaves cursor
            // null, and the method returns an empty list.
            val db = DBManager.getWritableDatabase()

            // Selects all columns (null projection) and binds the uploadState argument, sorting by
            // idx ascending with the limit string capping the result at 100 rows.
            cursor = db?.query(
                    "BgEntity",
                    null,
                    "uploadState=?",
                    arrayOf("1"),
                    null,
                    null,
                    "idx",
                    "100"
            )


            if (cursor != null) {
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    var t = 0
                    val nums = cursor.count
                    // The count is read once before the loop; with 3 rows t runs 0, 1, 2, with a
                    // moveToNext after each, so three entities are added.
                    while (t < nums) {
                        val bgEntity = BloodGlucoseEntity()
                        // getColumnIndexOrThrow throws if a column is absent, which jumps to the
                        // catch below with the list holding only earlier rows.
                        bgEntity.idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
                        bgEntity.sensorId = cursor.getString(cursor.getColumnIndexOrThrow("sensorId"))
                        bgEntity.uploadState = cursor.getInt(cursor.getColumnIndexOrThrow("uploadState"))
                        bgEntity.deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
                        bgEntity.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))
                        bgEntity.appTime = cursor.getString(cursor.getColumnIndexOrThrow("appTime"))
                        // The entity's appTimeZone comes from the column named timeZone, not
                        // appTimeZone.
                        bgEntity.appTimeZone = cursor.getString(cursor.getColumnIndexOrThrow("timeZone"))
                        bgEntity.dstOffset = cursor.getString(cursor.getColumnIndexOrThrow("dstOffset"))
                        bgEntity.testTag = cursor.getInt(cursor.getColumnIndexOrThrow("testTag"))
                        bgEntity.other = cursor.getString(cursor.getColumnIndexOrThrow("other"))
                        bgEntity.data = cursor.getString(cursor.getColumnIndexOrThrow("data"))
                        bgEntity.bloodGlucoseMg =
                                cursor.getInt(cursor.getColumnIndexOrThrow("bloodGlucoseMg"))
                        bgEntity.bloodGlucoseId =
                                cursor.getString(cursor.getColumnIndexOrThrow("bloodGlucoseId"))
                        bgHistoryList.add(bgEntity)
                        cursor.moveToNext()
                        t++
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            LogUtil.eAiDEX("queryNeedUploadBgHistory err -> ${e.message}")
        } finally {
            cursor?.close()
        }

        return bgHistoryList
    }
}
