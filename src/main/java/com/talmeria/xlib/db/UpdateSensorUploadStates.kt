/*
 * Sets uploadState to 2 on every TransmitterEntity row whose sensorId matches the entity's, inside
 * a transaction.
 */
package com.talmeria.xlib.db

import android.content.ContentValues

import com.talmeria.xlib.entity.SensorEntity

internal fun updateSensorUploadStates(entity: SensorEntity): Boolean {
    val db = DBManager.writableDatabase
    var isSuccess = false
    // If writableDatabase is null, nothing runs and false is returned.
    db?.apply {
        beginTransaction()
        try {
            val cv = ContentValues()
            cv.put(SensorEntity::uploadState.name, 2)
            db.update(
                "TransmitterEntity",
                cv,
                "${SensorEntity::sensorId.name}=?",
                arrayOf(entity.sensorId)
            )
            setTransactionSuccessful()
            // True once update returns without throwing, even when no row matched, since the row
            // count is ignored.
            isSuccess = true
        } catch (e: Exception) {
            // a failed update leaves isSuccess false
        } finally {
            // Without setTransactionSuccessful this rolls the change back.
            endTransaction()
        }
    }
    return isSuccess
}
