/*
 * Marks a batch of calibration records as uploaded by setting uploadState to 2 on each matching
 * CalibrateEntity row inside one write transaction, and returns whether that transaction
 * committed.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.os.SystemClock
import com.talmeria.xlib.entity.CalibrateEntity
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 更新校准记录的上传状态
 */
internal class HistoryDAOUpdateCalUploadStatesClosure2(
    private val list: List<CalibrateEntity>
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val startTime = SystemClock.elapsedRealtime()

        // A null database skips all work and yields false.
        DBManager.getWritableDatabase()?.let { writableDatabase ->
            writableDatabase.beginTransaction()
            try {
                list.forEach {
                    // Rows are matched on sensor id plus calIndex, so an entity with sensorId "S1"
                    // and index 5 gives the arguments "S1" and "5".
                    val whereArgs = arrayOfNulls<String>(2)

                    val values = ContentValues()

                    values.put("uploadState", 2)
                    whereArgs[0] = it.sensorId
                    whereArgs[1] = it.index.toString()
                    writableDatabase.update(
                        "CalibrateEntity",
                        values,
                        "sensorId=? and calIndex=?",
                        whereArgs
                    )
                }
                writableDatabase.setTransactionSuccessful()
                LogUtil.d("更新数据 ${list.size}条Cal 耗时${SystemClock.elapsedRealtime() - startTime}")
            } catch (e: Exception) {
                // Leaving before setTransactionSuccessful makes endTransaction roll back every
                // update made so far.
                return false
            } finally {
                writableDatabase.endTransaction()
            }
            return true
        }
        return false
    }
}
