/*
 * Sets uploadState to 2 on each BgEntity row that matches a listed record's sensorId and
 * bloodGlucoseId, all inside one transaction. The result reports whether the batch committed.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.os.SystemClock

import com.talmeria.xlib.entity.BloodGlucoseEntity
import com.talmeria.xlib.util.LogUtil

import kotlinx.coroutines.CoroutineScope

internal class HistoryDAOUpdateBgUploadStatesClosure2(private val list: List<BloodGlucoseEntity>) :
    suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val timeStart = SystemClock.elapsedRealtime()
        var isSuccess = false
        val database = DBManager.writableDatabase
        if (database != null) {
            // setTransactionSuccessful is reached only if every update runs without throwing.
            // endTransaction then commits all the rows; otherwise it rolls them all back and false
            // is returned. An empty list commits nothing and returns true, and a null database
            // returns false.
            database.beginTransaction()
            try {
                for (i in list) {
                    database.update(
                        "BgEntity",
                        ContentValues().apply { put("uploadState", 2) },
                        "sensorId=? and bloodGlucoseId=?",
                        arrayOf(i.sensorId, i.bloodGlucoseId)
                    )
                }
                database.setTransactionSuccessful()
                LogUtil.d("更新数据 ${list.size}条Bg 耗时${SystemClock.elapsedRealtime() - timeStart}")
                isSuccess = true
            } catch (e: Exception) {
                isSuccess = false
            } finally {
                database.endTransaction()
            }
        }
        return isSuccess
    }
}
