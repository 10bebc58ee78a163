/*
 * Stores a list of calibration entities with HistoryDAO.insertCalHistory in a single SQLite
 * transaction, so the batch lands all or nothing; the result is false when
 * DBManager.writableDatabase is null or any insert throws, and the exception is only logged, never
 * rethrown.
 */
package com.talmeria.xlib.db

import android.database.sqlite.SQLiteDatabase
import com.talmeria.xlib.entity.CalibrateEntity
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.CoroutineScope

internal class HistoryDAOInsertCalHistoryListClosure2(
    private val historyList: List<CalibrateEntity>
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope) : Boolean {
        var success = false
        var db: SQLiteDatabase? = null
        try {
            db = DBManager.writableDatabase

            // A null database skips the transaction entirely and leaves success false.
            if (db != null) {
                db.beginTransaction()
                historyList.forEach { entity ->
                    HistoryDAO.insertCalHistory(db, entity)
                }
                db.setTransactionSuccessful()
                success = true
            }
        } catch (e: Exception) {
            LogUtil.dAiDEX("insertCalHistoryList err -> " + e.message + ", " + e.cause)
            e.printStackTrace()
        }finally {
            db?.endTransaction()
        }
        return success
    }
}
