/*
 * Loads the CGMHistoryEntity rows for one sensor whose status equals 2 and whose timeOffset is
 * strictly greater than a start index, in ascending timeOffset order. The class is a suspend
 * function of a CoroutineScope, and invoke ignores the scope. invoke queries the database directly
 * and maps every column onto a CGMHistoryEntity without building any JSON. It has no try block, so
 * any exception from reading or decrypting reaches the caller.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.service.AesUtil
import kotlinx.coroutines.CoroutineScope

internal class HistoryDAOQueryErrorByIdClosure2(
    private val sensorId: String,
    private val startIndex: Int
) : suspend (CoroutineScope) -> List<CGMHistoryEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<CGMHistoryEntity> {
        val db: SQLiteDatabase? = DBManager.writableDatabase
        // sensorId is bound as a parameter, while startIndex is written into the SQL text. With
        // startIndex 10, the first row returned has a timeOffset of 11 or more.
        val c: Cursor? = db?.rawQuery("SELECT * FROM CGMHistoryEntity WHERE sensorId= ? and status = 2 and timeOffset > $startIndex order by timeOffset", arrayOf(sensorId))
        val list = mutableListOf<CGMHistoryEntity>()
        // A null database gives a null cursor, and both a null cursor and an empty one produce an
        // empty list.
        if (c != null && c.count > 0) {
            c.moveToFirst()
            val count = c.count
            for (i in 0 until count) {
                val entity = CGMHistoryEntity().apply {
                    idx = c.getLong(c.getColumnIndexOrThrow("idx"))
                    briefUploadState = c.getInt(c.getColumnIndexOrThrow("briefUploadState"))
                    rawUploadState = c.getInt(c.getColumnIndexOrThrow("rawUploadState"))
                    quality = c.getInt(c.getColumnIndexOrThrow("quality"))
                    deviceSn = c.getString(c.getColumnIndexOrThrow("deviceSn"))
                    timestamp = c.getLong(c.getColumnIndexOrThrow("deviceTimeStamp"))
                    appTime = c.getString(c.getColumnIndexOrThrow("appTime"))
                    appTimeZone = c.getString(c.getColumnIndexOrThrow("timeZone"))
                    dstOffset = c.getString(c.getColumnIndexOrThrow("dstOffset"))
                    glucose = c.getInt(c.getColumnIndexOrThrow("glucose"))
                    rawIsValid = c.getInt(c.getColumnIndexOrThrow("rawIsValid"))
                    glucoseIsValid = c.getInt(c.getColumnIndexOrThrow("glucoseIsValid"))
                    status = c.getInt(c.getColumnIndexOrThrow("status"))
                    timeOffset = c.getInt(c.getColumnIndexOrThrow("timeOffset"))
                    // Raw values are decrypted back into floats, and the text "null" becomes a
                    // null field. Any other text that is not a number throws.
                    rawOne = AesUtil.decrypt(c.getString(c.getColumnIndexOrThrow("rawOne"))).let { if (it == "null") null else it.toFloat() }
                    rawTwo = AesUtil.decrypt(c.getString(c.getColumnIndexOrThrow("rawTwo"))).let { if (it == "null") null else it.toFloat() }
                    rawVc = AesUtil.decrypt(c.getString(c.getColumnIndexOrThrow("rawVc"))).let { if (it == "null") null else it.toFloat() }
                    frontRecordId = c.getString(c.getColumnIndexOrThrow("frontRecordId"))
                    // other and data are copied exactly as stored, without any decryption.
                    other = c.getString(c.getColumnIndexOrThrow("other"))
                    data = c.getString(c.getColumnIndexOrThrow("data"))
                }
                list.add(entity)
                c.moveToNext()
            }
        }
        // Every field has already been copied into the entities, so the list stays usable after
        // the cursor is closed.
        c?.close()
        return list
    }
}
