/*
 * Writes raw sensor readings into existing CGMHistoryEntity rows of the default transmitter's
 * sensor, matched by timeOffset, and sets rawUploadState to 1. The readings i1, i2 and vc are each
 * encrypted through HistoryDAO.aesEncrypt, and the validity flag is stored as is. All updates
 * share one transaction, which commits only when no exception is thrown.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.util.LogUtil
import com.zenlator.blecomm.parser.AidexXRawHistoryEntity
import kotlinx.coroutines.CoroutineScope

/**
 * 更新原始历史记录数据
 */
internal class HistoryDAOUpdateCgmRawHistoryListClosure2(
    private val list: List<AidexXRawHistoryEntity>
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {

        LogUtil.eAiDEX("updateCgmRawHistoryList ${list.size}")

        // Declared outside the try so that finally can end the transaction. If getWritableDatabase
        // itself throws, the variable stays null and no endTransaction is attempted.
        var writableDatabase: SQLiteDatabase? = null
        try {
            writableDatabase = DBManager.getWritableDatabase()
            writableDatabase?.run {
                LogUtil.eAiDEX("updateCgmRawHistoryList db not null")
                beginTransaction()

                // With no default device, no rows are touched, yet the empty transaction still
                // commits and the method returns true.
                TransmitterManager.instance().default?.let { device ->
                    LogUtil.eAiDEX("updateCgmRawHistoryList default not null")
                    val batchVal = arrayListOf<ContentValues>()
                    val sensorId = device.entity.sensorId
                    list.forEach { raw ->
                        val whereArgs = arrayOfNulls<String>(2)
                        whereArgs[0] = sensorId

                        val values = ContentValues()

                        values.put("rawUploadState", 1)
                        values.put("rawIsValid", raw.isValid)
                        values.put("rawOne", HistoryDAO.aesEncrypt(raw.i1.toString()))
                        values.put("rawTwo", HistoryDAO.aesEncrypt(raw.i2.toString()))
                        values.put("rawVc", HistoryDAO.aesEncrypt(raw.vc.toString()))

                        batchVal.add(values)

                        // The sensor id is fixed for the whole batch, so only the time offset
                        // changes per record. For example, offset 30 targets that sensor's row
                        // whose timeOffset is "30".
                        whereArgs[1] = raw.timeOffset.toString()
                        update(
                            "CGMHistoryEntity",
                            values,
                            "sensorId=? and timeOffset=?",
                            whereArgs
                        )
                    }
                }
                setTransactionSuccessful()
                return true
            }

        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.eAiDEX("updateCgmRawHistoryList err : ${e.cause}, ${e.message}")
        } finally {
            writableDatabase?.endTransaction()
        }
        return false

    }
}
