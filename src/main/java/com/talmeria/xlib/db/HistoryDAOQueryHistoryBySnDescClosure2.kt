/*
 * Returns up to length of the newest glucose values for one device and sensor, oldest first. Rows
 * with a non-zero status become NaN, so their positions in the series are kept.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.CoroutineScope

// Reads the latest glucose values in ascending time order; records with a non-zero status become NaN
internal class HistoryDAOQueryHistoryBySnDescClosure2(
    private val deviceSn: String,
    private val sensorId: String,
    private val length: Int
) : suspend (CoroutineScope) -> FloatArray {

    override suspend fun invoke(scope: CoroutineScope): FloatArray {
        val valueList = mutableListOf<Float>()
        var cursor: Cursor? = null
        var float = floatArrayOf()
        try {
            // DESC with LIMIT keeps only the newest rows; for offsets 1 to 5 and a length of 3,
            // the cursor yields 5, 4, 3.
            cursor = DBManager.writableDatabase?.rawQuery(
                "SELECT glucose,status FROM CGMHistoryEntity WHERE deviceSn = ? and sensorId = ? order by timeOffset DESC LIMIT ?",
                arrayOf(deviceSn, sensorId, "" + length)
            )

            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                for (i in 0 until cursor.count) {
                    val value = cursor.getFloat(cursor.getColumnIndexOrThrow("glucose"))
                    val valueTemp = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
                    if (valueTemp == 0)
                        valueList.add(value)
                    else
                        valueList.add(Float.NaN)
                    cursor.moveToNext()
                }
            }
            // Reversing restores ascending order, giving 3, 4, 5 for the example above; this runs
            // after the loop, so a failure while reading leaves the returned array empty.
            float = valueList.reversed().toFloatArray()
        } catch (e: Exception) {
            LogUtil.eAiDEX("queryHistoryBySnDesc err -> ${e.message}")
        } finally {
            cursor?.close()
        }
        return float
    }
}
