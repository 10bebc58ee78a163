/*
 * Marks CGM history records as uploaded by setting uploadState to 2 on each row whose
 * frontRecordId matches an entity in the list, all in one transaction, and returns true only after
 * it commits.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.os.SystemClock
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 更新历史记录的上传状态
 */
internal class HistoryDAOUpdateCgmUpdateStatesClosure2(
    private val list: List<CGMHistoryEntity>
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val startTime = SystemClock.elapsedRealtime()

        DBManager.getWritableDatabase()?.let { writableDatabase ->
            writableDatabase.beginTransaction()
            try {
                list.forEach {
                    // Rows are matched on frontRecordId alone, and an id that matches no row
                    // updates nothing without being treated as an error.
                    val whereArgs = arrayOfNulls<String>(1)

                    val values = ContentValues()

                    values.put("uploadState", 2)

                    whereArgs[0] = it.frontRecordId
                    writableDatabase.update("CGMHistoryEntity", values, "frontRecordId=?", whereArgs)
                }
                writableDatabase.setTransactionSuccessful()
                LogUtil.d("更新数据 ${list.size}条 耗时${SystemClock.elapsedRealtime() - startTime}")
            } catch (_: Exception) {
                // Any exception rolls back the whole batch, since endTransaction then runs without
                // setTransactionSuccessful.
                return false
            } finally {
                writableDatabase.endTransaction()
            }
            return true
        }
        return false
    }
}
