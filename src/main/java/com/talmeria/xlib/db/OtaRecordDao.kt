/*
 * Stores and reads OtaInfo records in the OtaRecordEntity table through DBManager's writable
 * database, running every call on Dispatchers.IO. Inserts write one row per call, queries turn
 * cursor rows back into OtaInfo objects, and the update marks every row of each listed device as
 * uploadState 2 in a single transaction. uploadState links the calls: the immediate-upload query
 * picks rows where it is 1. Insert and update report failure as false, while the query returns
 * whatever list it has built so far.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import com.talmeria.xlib.ble.ota.OtaInfo
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object OtaRecordDao {

    //insert
    //---------------------------------------------------------------------------------------------------------------------------------
    suspend fun insertOtaRecord(info: OtaInfo): Boolean {
        // The result of the withContext block is the method's return value, so callers can suspend
        // from the main thread without blocking it.
        return withContext(Dispatchers.IO) {

            LogUtil.eAiDEX("insertOtaRecord start $info")

            // The try is an expression: the insert outcome on success, or false for any exception
            // thrown while opening the database or inserting.
            val ret = try {
                val db = DBManager.getWritableDatabase()

                // These keys must match the column names that queryOtaRecord reads back with
                // getColumnIndexOrThrow.
                val values = ContentValues().apply {
                    put("deviceSn", info.deviceSn)
                    put("sensorId", info.sensorId)
                    // Boolean values are stored as 1 or 0, which is why the query compares getInt
                    // with 1.
                    put("needOta", info.needOta)
                    put("needDpu", info.needDpu)
                    put("appOldVersion", info.appOldVersion)
                    put("aidexVersion", info.aidexVersion)
                    put("appTime", info.appTime)
                    put("appTimeZone", info.appTimeZone)
                    put("bootOldVersion", info.bootOldVersion)
                    put("otaWriteRet", info.otaWriteRet)
                    put("appNewVersion", info.appNewVersion)
                    put("bootNewVersion", info.bootNewVersion)
                    put("dpOldVersion", info.dpOldVersion)
                    put("dpNewVersion", info.dpNewVersion)
                    put("canUpload", info.canUpload)
                    put("uploadState", info.uploadState)
                }

                // Insert into OtaRecordEntity, replacing the old row on conflict
                val row = db?.insertWithOnConflict("OtaRecordEntity", null, values, SQLiteDatabase.CONFLICT_REPLACE)
                // insertWithOnConflict returns -1 when the insert fails, so any other row id
                // counts as success.
                val addRet = row != -1L
                addRet
            } catch (e: Exception) {
                LogUtil.eAiDEX("insertOtaRecord err -> ${e.message}")
                false
            }
            ret
        }
    }

    //query
    //---------------------------------------------------------------------------------------------------------------------------------
    /**
     *  type= 0 æŸ¥è¯¢æ•°æ®åº“ç¨åä¸Šä¼ 
     *  type != 0 æŸ¥è¯¢æ•°æ®åº“å³æ—¶ä¸Šä¼ 
     */
    suspend fun queryOtaRecord(deviceSn: String? = null, type: Int = 0): List<OtaInfo> {
        return withContext(Dispatchers.IO) {
            LogUtil.dAiDEX("queryOtaRecord deviceSn:$deviceSn, type:$type")

            // The list is returned even after an exception, so it may hold the rows read before
            // the failure, or none.
            val ottaInfoList = mutableListOf<OtaInfo>()
            var cursor: Cursor? = null
            try {
                val db = DBManager.getWritableDatabase()
                // Example: if device "A" has rows with idx 3 and 7, type 0 with "A" returns only
                // idx 7. Any non-zero type ignores deviceSn and returns at most the single row
                // with the lowest idx whose uploadState is 1.
                if (type == 0) {
                    // An empty deviceSn is treated the same as null and returns every row.
                    if (!deviceSn.isNullOrEmpty()) {
                        // Latest record of this device
                        cursor = db?.query(
                            "OtaRecordEntity",
                            null,
                            "deviceSn = ? ",
                            arrayOf(deviceSn),
                            null,
                            null,
                            "idx desc",
                            "1"
                        )

                    } else {
                        // No device given: all records
                        cursor = db?.rawQuery("SELECT * FROM OtaRecordEntity", null)

                    }
                } else {
                    //uploadStateä¸º1, è¯´æ˜å¯ä»¥ç«‹å³ä¸Šä¼ 
                    cursor = db?.query(
                        "OtaRecordEntity",
                        null,
                        "uploadState = ? ",
                        arrayOf("1"),
                        null,
                        null,
                        "idx",
                        "1"
                    )

                }

                // The cursor stays null when DBManager returns no database, and the result is then
                // an empty list.
                cursor?.let {
                    if (cursor.count > 0) {

                        cursor.moveToFirst() // ç§»åŠ¨åˆ°ç¬¬ä¸€æ¡è®°å½•
                        // Rows are walked by count with moveToNext after each one. A missing
                        // column makes getColumnIndexOrThrow throw, which is caught below.
                        for (i in 0 until cursor.count) {

                            val otaInfo = OtaInfo()

                            otaInfo.deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
                            otaInfo.sensorId = cursor.getString(cursor.getColumnIndexOrThrow("sensorId"))
                            // Any stored value other than 1 reads back as false.
                            otaInfo.needOta = cursor.getInt(cursor.getColumnIndexOrThrow("needOta")) == 1
                            otaInfo.needDpu = cursor.getInt(cursor.getColumnIndexOrThrow("needDpu")) == 1
                            otaInfo.appOldVersion = cursor.getString(cursor.getColumnIndexOrThrow("appOldVersion"))
                            otaInfo.aidexVersion = cursor.getString(cursor.getColumnIndexOrThrow("aidexVersion"))
                            otaInfo.appTime = cursor.getString(cursor.getColumnIndexOrThrow("appTime"))
                            otaInfo.appTimeZone = cursor.getString(cursor.getColumnIndexOrThrow("appTimeZone"))
                            otaInfo.bootOldVersion = cursor.getString(cursor.getColumnIndexOrThrow("bootOldVersion"))
                            otaInfo.otaWriteRet = cursor.getInt(cursor.getColumnIndexOrThrow("otaWriteRet")) == 1
                            otaInfo.appNewVersion = cursor.getString(cursor.getColumnIndexOrThrow("appNewVersion"))
                            otaInfo.bootNewVersion = cursor.getString(cursor.getColumnIndexOrThrow("bootNewVersion"))
                            otaInfo.dpOldVersion = cursor.getString(cursor.getColumnIndexOrThrow("dpOldVersion"))
                            otaInfo.dpNewVersion = cursor.getString(cursor.getColumnIndexOrThrow("dpNewVersion"))
                            otaInfo.canUpload = cursor.getInt(cursor.getColumnIndexOrThrow("canUpload")) == 1
                            // uploadState stays an Int because it has more than two states: 1 is
                            // picked for immediate upload, and 2 is set by
                            // updateOtaRecordUploadStates.
                            otaInfo.uploadState = cursor.getInt(cursor.getColumnIndexOrThrow("uploadState"))

                            ottaInfoList.add(otaInfo)
                            cursor.moveToNext()
                        }
                    } else {
                        LogUtil.dAiDEX("queryOtaRecord count = 0")
                    }
                } ?: run {
                    LogUtil.dAiDEX("queryOtaRecord cursor is null")
                }


            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.dAiDEX("queryOtaRecord Exception ${e.message}")
            } finally {
                // The cursor is closed whether reading succeeded or threw.
                cursor?.close()
            }
            ottaInfoList
        }
    }


    /**
     * Marks the records of the given devices as uploaded (uploadState = 2)
     */
    suspend fun updateOtaRecordUploadStates(list: List<OtaInfo>): Boolean {
        return withContext(Dispatchers.IO) {
            val start = SystemClock.elapsedRealtime()
            // Without a database, the method returns false before any transaction begins.
            val db = DBManager.getWritableDatabase() ?: return@withContext false
            // The transaction makes the updates for the whole list commit together or not at all.
            db.beginTransaction()
            try {
                for (otaInfo in list) {
                    // æ„é€ ç›®æ ‡è¡¨ä¸­çš„ ContentValues
                    val cv = ContentValues().apply {
                        put("uploadState", 2)
                    }

                    // Every row with this deviceSn is updated, not just the latest one. The
                    // affected-row count is ignored, so a device without rows changes nothing and
                    // is not reported.
                    db.update("OtaRecordEntity",
                        cv,
                        "deviceSn=?",
                        arrayOf(otaInfo.deviceSn)
                    )
                }

                // This must run before endTransaction, or the updates are rolled back.
                db.setTransactionSuccessful()
                LogUtil.d("updateOtaRecordUploadStates 更新数据 ${list.size}条 耗时${SystemClock.elapsedRealtime() - start}")
            } catch (e: Exception) {
                // The transaction was not marked successful, so the finally block's endTransaction
                // rolls back every update made so far.
                return@withContext false
            } finally {
                db.endTransaction()
            }
            true
        }
    }
}
