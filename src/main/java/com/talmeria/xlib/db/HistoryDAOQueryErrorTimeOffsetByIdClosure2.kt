/*
 * Returns, for one sensor, the timeOffset of each CGMHistoryEntity row with status 2 whose offset
 * is strictly above startIndex, in ascending offset order; the query runs only when the closure is
 * invoked.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.CoroutineScope

// Collects the time offsets of records with status 2 after the given offset, ordered by offset
internal class HistoryDAOQueryErrorTimeOffsetByIdClosure2(
    private val sensorId: String,
    private val startIndex: Int
) : suspend (CoroutineScope) -> List<Int> {

    override suspend fun invoke(scope: CoroutineScope): List<Int> {
        val list = mutableListOf<Int>()
        var cursor: Cursor? = null
        try {
            // A null database leaves the cursor null, so the empty list is returned; status and
            // startIndex are bound as text arguments.
            cursor = DBManager.writableDatabase?.query(
                "CGMHistoryEntity", null,
                "sensorId=? and status =? and timeOffset>? ",
                arrayOf(sensorId, "2", startIndex.toString()), null, null, "timeOffset", null
            )
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                for (i in 0 until cursor.count) {
                    list.add(cursor.getInt(cursor.getColumnIndexOrThrow("timeOffset")))
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            // Any query or read failure is logged, and the offsets gathered before it are still
            // returned.
            LogUtil.eAiDEX("queryErrorTimeOffsetById err -> ${e.message}")
        } finally {
            cursor?.close()
        }
        return list
    }
}
