/*
 * Returns every glucose value of one device and sensor as a FloatArray in ascending timeOffset
 * order, or an empty array when the database is null.
 */
package com.talmeria.xlib.db

import kotlinx.coroutines.CoroutineScope

// Reads all glucose values of the device and sensor, ordered by time offset
internal class HistoryDAOQueryHistoryBySnClosure2(
    private val deviceSn: String,
    private val sensorId: String
) : suspend (CoroutineScope) -> FloatArray {

    override suspend fun invoke(scope: CoroutineScope): FloatArray {
        val result = mutableListOf<Float>()
        // use closes the cursor, and since nothing here catches, query errors reach the caller.
        DBManager.writableDatabase?.rawQuery(
            "SELECT glucose FROM CGMHistoryEntity WHERE deviceSn = ? and sensorId = ? order by timeOffset",
            arrayOf(deviceSn, sensorId)
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                result.add(cursor.getFloat(0))
            }
        }
        return result.toFloatArray()
    }
}
