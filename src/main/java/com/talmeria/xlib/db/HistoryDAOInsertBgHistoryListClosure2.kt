/*
 * Writes a batch of blood glucose entities through HistoryDAO.insertBgHistory inside one SQLite
 * transaction, as a suspending function value that takes a CoroutineScope it does not use, and
 * yields true only when every insert ran without throwing and the transaction was marked
 * successful.
 */
package com.talmeria.xlib.db

import android.database.sqlite.SQLiteDatabase
import com.talmeria.xlib.entity.BloodGlucoseEntity
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.CoroutineScope

internal class HistoryDAOInsertBgHistoryListClosure2(
    private val historyList: List<BloodGlucoseEntity>
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        var success = false
        var db: SQLiteDatabase? = null
        try {
            db = DBManager.writableDatabase
            if(db != null){
                db.beginTransaction()
                historyList.forEach { entity ->
                    HistoryDAO.insertBgHistory(db, entity)
                }
                db.setTransactionSuccessful()
                success = true
            }
        } catch (e: Exception) {
            LogUtil.dAiDEX("insertBgHistoryList err -> " + e.message + ", " + e.cause)
            e.printStackTrace()
        }finally {
            // Commits only if setTransactionSuccessful ran; otherwise the whole batch is rolled
            // back.
            db?.endTransaction()
        }
        return success
    }
}
