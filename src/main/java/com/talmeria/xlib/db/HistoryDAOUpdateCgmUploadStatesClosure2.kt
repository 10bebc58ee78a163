/*
 * Applies a server response to CGM history rows. For each JSON object it finds the row by
 * frontRecordId, stores the returned cgmRecordId and autoIncrementColumn, and sets
 * briefUploadState and rawUploadState to 2. The entity list is used only for a size check against
 * the array and for the log count. All updates run in one transaction, which commits only if every
 * element is processed.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.os.SystemClock
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

internal class HistoryDAOUpdateCgmUploadStatesClosure2(
    private val list: List<CGMHistoryEntity>,
    private val jsonArray: JSONArray
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {

        // A length mismatch returns false before the database is opened, so nothing is written.
        if (list.size != jsonArray.length()) return false
        val startTime = SystemClock.elapsedRealtime()

        DBManager.getWritableDatabase()?.let { writableDatabase ->
            writableDatabase.beginTransaction()
            try {
                for (i in 0 until jsonArray.length()) {
                    // An element that is not a JSONObject throws here, which reaches the catch and
                    // rolls back the earlier updates in the batch.
                    val json = jsonArray.get(i) as JSONObject
                    val whereArgs = arrayOfNulls<String>(1)
                    val cgmRecordId = json.optString("cgmRecordId")
                    whereArgs[0] = json.optString("frontRecordId")

                    val autoIncrementColumn = json.optLong("autoIncrementColumn")

                    val values = ContentValues()

                    values.put("briefUploadState", 2)
                    values.put("rawUploadState", 2)

                    values.put("cgmRecordId", cgmRecordId)
                    values.put("autoIncrementColumn", autoIncrementColumn)
                    writableDatabase.update(
                        "CGMHistoryEntity",
                        values,
                        "frontRecordId=?",
                        whereArgs
                    )

                }

                writableDatabase.setTransactionSuccessful()
                LogUtil.d("更新数据 ${list.size}条 耗时${SystemClock.elapsedRealtime() - startTime}")
            } catch (_: Exception) {
                return false
            } finally {
                writableDatabase.endTransaction()
            }
            return true
        }
        return false
    }
}
