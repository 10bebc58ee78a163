/*
 * Reads up to 100 CalibrateEntity rows whose uploadState equals "1", ordered by idx, and maps each
 * one to a CalibrateEntity. The cf and offset columns are decrypted through AesUtil before being
 * parsed as floats. Like the blood-glucose reader, it is a suspend function value over a
 * CoroutineScope that logs any exception and always closes the cursor in the finally block. A
 * failure on any row stops the loop, including a decrypted value that is not a number, and the
 * rows mapped before it are returned.
 */
package com.talmeria.xlib.db

import android.database.Cursor

import com.talmeria.xlib.entity.CalibrateEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil

import kotlinx.coroutines.CoroutineScope

internal class HistoryDAOQueryNeedUploadCalHistoryClosure2 : suspend (CoroutineScope) -> List<CalibrateEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<CalibrateEntity> {
        // This start line is logged on every call, before the database is opened.
        LogUtil.eAiDEX("queryNeedUploadCalHistory -> start")
        val calList = ArrayList<CalibrateEntity>()

        var cursor: Cursor? = null
        try {
            // A null database leaves the cursor null, so the empty list is returned.
            val db = DBManager.getWritableDatabase()

            // Uses the same query shape as the BgEntity reader: all columns, a bound uploadState
            // argument, ascending idx order and a limit of 100.
            cursor = db?.query(
                    "CalibrateEntity",
                    null,
                    "uploadState=?",
                    arrayOf("1"),
                    null,
                    null,
                    "idx",
                    "100"
            )

            if (cursor != null) {
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    var t = 0
                    val nums = cursor.count
                    // nums is fixed before the loop, so exactly count rows are visited when
                    // nothing throws.
                    while (t < nums) {
                        val calibrateEntity = CalibrateEntity()
                        // The stored column is calIndex, while the entity field is index.
                        calibrateEntity.index = cursor.getInt(cursor.getColumnIndexOrThrow("calIndex"))
                        // The stored cf text is decrypted, then parsed with toFloat. A result that
                        // is not a valid float throws NumberFormatException, which ends the whole
                        // read and keeps only the earlier rows.
                        calibrateEntity.setCf(
                                AesUtil.decrypt(
                                        cursor.getString(
                                                cursor.getColumnIndexOrThrow(
                                                        "cf"
                                                )
                                        )
                                ).toFloat()
                        )
                        // offset goes through the same decrypt-and-parse path as cf, so the same
                        // failure rule applies.
                        calibrateEntity.setOffset(
                                AesUtil.decrypt(
                                        cursor.getString(
                                                cursor.getColumnIndexOrThrow(
                                                        "offset"
                                                )
                                        )
                                ).toFloat()
                        )
                        calibrateEntity.idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
                        calibrateEntity.referenceGlucose =
                                cursor.getInt(cursor.getColumnIndexOrThrow("referenceGlucose"))
                        // The isValid column feeds the valid field as an int.
                        calibrateEntity.valid = cursor.getInt(cursor.getColumnIndexOrThrow("isValid"))
                        calibrateEntity.sensorId = cursor.getString(cursor.getColumnIndexOrThrow("sensorId"))
                        calibrateEntity.uploadState = cursor.getInt(cursor.getColumnIndexOrThrow("uploadState"))
                        calibrateEntity.deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
                        // timestamp is taken from deviceTimeStamp, and appTimeZone below from
                        // timeZone. Renaming either column breaks this mapping and sends control
                        // to the catch.
                        calibrateEntity.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("deviceTimeStamp"))
                        calibrateEntity.appTime = cursor.getString(cursor.getColumnIndexOrThrow("appTime"))
                        calibrateEntity.appTimeZone = cursor.getString(cursor.getColumnIndexOrThrow("timeZone"))
                        calibrateEntity.dstOffset = cursor.getString(cursor.getColumnIndexOrThrow("dstOffset"))
                        calibrateEntity.timeOffset = cursor.getInt(cursor.getColumnIndexOrThrow("timeOffset"))
                        calibrateEntity.other = cursor.getString(cursor.getColumnIndexOrThrow("other"))
                        calibrateEntity.data = cursor.getString(cursor.getColumnIndexOrThrow("data"))
                        calList.add(calibrateEntity)
                        cursor.moveToNext()
                        t++
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Only the exception message is logged; the stack trace is not.
            LogUtil.eAiDEX("queryNeedUploadCalHistory err -> ${e.message}")
        } finally {
            cursor?.close()
        }

        return calList
    }
}
