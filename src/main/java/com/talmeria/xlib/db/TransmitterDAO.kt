/*
 * Keeps one sensor record in the SQLite table TransmitterEntity and maps it to and from
 * SensorEntity. Every method is a suspend function that runs its database work on Dispatchers.IO.
 * insertTransmitter clears the table and writes a new row, storing the device key as Base64 text
 * and the start time formatted in the sensor's timezone. The two read methods take the newest row
 * by idx and decode both values back. The update methods rewrite chosen columns of the row whose
 * idx matches entity.idx, so the entity passed in should come from one of the reads. Errors are
 * caught and logged, not thrown.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import com.talmeria.xlib.entity.SensorEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.codec.Base64
import com.talmeria.xlib.util.formatWithZone
import com.talmeria.xlib.util.toDate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal object TransmitterDAO {
    /**
     * These select the branch in getPairedTransmitter: TYPE_INNER gives the decoded key bytes and
     * deviceModel, and any other value, TYPE_OUT included, builds the encrypted pairing key
     * instead.
     */
    const val TYPE_INNER = 0
    const val TYPE_OUT = 1

    /**
     * Returns null when the table has no row, when no database is available, or when an exception
     * occurs before the entity is created. In both branches sensorRtosKey holds the stored Base64
     * text unchanged.
     */
    suspend fun getPairedTransmitter(type: Int): SensorEntity? = withContext(Dispatchers.IO) {
        var sensor: SensorEntity? = null
        try {
            // Sorting by idx descending with a limit of 1 picks the newest row, and after
            // insertTransmitter that row is the only one.
            DBManager.writableDatabase?.query("TransmitterEntity", null, null, null, null, null, "idx desc", "1")?.use { cursor ->
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    val entity = SensorEntity()
                    // the entity is returned even if a later column read fails
                    sensor = entity
                    entity.apply {
                        idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
                        briefIndex = cursor.getInt(cursor.getColumnIndexOrThrow("briefIndex"))
                        rawIndex = cursor.getInt(cursor.getColumnIndexOrThrow("rawIndex"))
                        calIndex = cursor.getInt(cursor.getColumnIndexOrThrow("calIndex"))
                        val deviceKey = cursor.getString(cursor.getColumnIndexOrThrow("deviceKey"))
                        deviceName = cursor.getString(cursor.getColumnIndexOrThrow("deviceName"))
                        deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
                        deviceMac = cursor.getString(cursor.getColumnIndexOrThrow("deviceMac"))
                        this.sensorRtosKey = deviceKey
                        if (type == TYPE_INNER) {
                            deviceKey.run {
                                // This decodes the Base64 text that insertTransmitter wrote back
                                // into the raw key bytes.
                                this@apply.deviceKey = Base64.decodeBase64(this)
                            }
                            // deviceModel is read only in this branch, so for other types it keeps
                            // whatever value SensorEntity starts with.
                            deviceModel = cursor.getInt(cursor.getColumnIndexOrThrow("deviceModel"))
                        } else {
                            // outside connections get the device info as an AES-encrypted JSON pairing key
                            sensorPairingKey = hashMapOf<String, String?>(
                                "name" to deviceName,
                                "sn" to deviceSn,
                                "key" to deviceKey,
                                "mac" to deviceMac
                            ).run {
                                // JSONObject.put with a null value leaves that key out, so a null
                                // name, serial or MAC is absent from the JSON. HashMap iteration
                                // gives no fixed key order.
                                JSONObject().apply {
                                    entries.forEach {
                                        put(it.key, it.value)
                                    }
                                }.toString()
                            }.toByteArray().run {
                                // The UTF-8 bytes of the JSON text go to AesUtil.encrypt, and its
                                // result becomes sensorPairingKey.
                                AesUtil.encrypt(this)
                            }
                        }
                        // timezone has to be read before sensorStartTime, because the stored start
                        // time is text written in that zone and toDate needs the zone to parse it.
                        timezone = cursor.getString(cursor.getColumnIndexOrThrow("timezone"))

                        sensorStartTime =
                            try {
                                cursor.getString(cursor.getColumnIndexOrThrow("sensorStartTime"))
                                        .run { toDate(this, timezone) }
                            } catch (ignore: Exception) {
                                null
                            }
                        smoothVersion = cursor.getString(cursor.getColumnIndexOrThrow("smoothVersion"))
                        sensorId = cursor.getString(cursor.getColumnIndexOrThrow("sensorId"))
                        sensorLifeTime = cursor.getInt(cursor.getColumnIndexOrThrow("sensorLifeTime"))
                        version = cursor.getString(cursor.getColumnIndexOrThrow("version"))

                        // needReplace is stored as 1 or 0. For example, needReplace 1 with an
                        // offset of 30 gives Pair(true, 30).
                        val needReplace = (cursor.getInt(cursor.getColumnIndexOrThrow("needReplace")) == 1)
                        val needReplaceTimeOffset = cursor.getInt(cursor.getColumnIndexOrThrow("needReplaceTimeOffset"))
                        needReplaceInfo = Pair(needReplace, needReplaceTimeOffset)
                    }
                }
            }
        } catch (e: Exception) {
            // The exception is only logged, and whatever sensor holds at this point is returned.
            LogUtil.eAiDEX("getPairedTransmitter err -> ${e.message}")
        }
        return@withContext sensor
    }

    /**
     * This replaces whatever is stored. All rows are deleted first, so afterward the table holds
     * only this sensor. The delete and the insert are one transaction, so a read from another
     * thread never finds the table emptied in between.
     */
    suspend fun insertTransmitter(entity: SensorEntity): Boolean = withContext(Dispatchers.IO) {
        var db: SQLiteDatabase? = null
        return@withContext try {
            // A null database skips beginTransaction, the delete and the insert, and every later
            // call on db.
            db = DBManager.writableDatabase
            db?.beginTransaction()
            db?.apply {
                // Passing no where clause deletes every row, so the insert below leaves exactly
                // one record.
                delete("TransmitterEntity", null, null)
            }
            ContentValues().apply {
                // The key is stored as Base64 text, and both read methods decode it with
                // decodeBase64.
                put("deviceKey", Base64.encodeBase64String(entity.deviceKey))
                put("deviceMac", entity.deviceMac)
                put("uploadState", entity.uploadState)
                put("sensorId", entity.sensorId)
                put("deviceSn", entity.deviceSn)
                put("userId", entity.userId)
                put("version", entity.version)
                put("deviceName", entity.deviceName)
                put("deviceModel", entity.deviceModel)
                put("modelName", entity.modelName)
                put("sensorLifeTime", entity.sensorLifeTime)
                // The start time is formatted in entity.timezone, which is also stored, so the
                // readers parse it back with the same zone. It is null when no start time is set.
                put("sensorStartTime",
                        entity.sensorStartTime?.run { formatWithZone(entity.timezone) })
                put("briefIndex", entity.briefIndex)
                put("smoothVersion", entity.smoothVersion)
                put("timezone", entity.timezone)
                // The pair is split into two columns. A null needReplaceInfo stores needReplace 0
                // and a null offset.
                put("needReplace", if (entity.needReplaceInfo?.first == true) 1 else 0)
                put("needReplaceTimeOffset", entity.needReplaceInfo?.second)
                put("rawIndex", entity.rawIndex)
                put("calIndex", entity.calIndex)
                put("other", entity.other)
            }.let {
                // idx is not written here. The result is true when the insert returns a row id
                // other than -1.
                db?.insertWithOnConflict("TransmitterEntity", null, it, SQLiteDatabase.CONFLICT_REPLACE)
                        .run {
                            this != -1L
                        }
            }.also { db?.setTransactionSuccessful() }
        } catch (e: Exception) {
            LogUtil.eAiDEX("insertTransmitter err -> ${e.message}")
            false
        } finally {
            // If an exception happens after beginTransaction and before setTransactionSuccessful,
            // endTransaction rolls the work back, so the rows that were deleted come back.
            db?.endTransaction()
        }
    }

    /**
     * Works like the TYPE_INNER path of getPairedTransmitter, but only rows with uploadState 1
     * count. It also reads uploadState, always decodes the key to bytes, and sets neither
     * sensorRtosKey nor sensorPairingKey. It returns null when no matching row exists.
     */
    suspend fun queryNeedUpload(): SensorEntity? = withContext(Dispatchers.IO) {
        var sensor: SensorEntity? = null
        try {
            DBManager.writableDatabase?.query("TransmitterEntity", null, "uploadState=?", arrayOf("1"), null, null, "idx desc", "1")?.use { cursor ->
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    val entity = SensorEntity()
                    // the entity is returned even if a later column read fails
                    sensor = entity
                    entity.apply {
                        idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
                        uploadState = cursor.getInt(cursor.getColumnIndexOrThrow("uploadState"))
                        briefIndex = cursor.getInt(cursor.getColumnIndexOrThrow("briefIndex"))
                        rawIndex = cursor.getInt(cursor.getColumnIndexOrThrow("rawIndex"))
                        calIndex = cursor.getInt(cursor.getColumnIndexOrThrow("calIndex"))
                        timezone = cursor.getString(cursor.getColumnIndexOrThrow("timezone"))
                        // timezone is read just above this because the start time text is parsed
                        // in that zone. A parse failure gives null and the read continues.
                        sensorStartTime =
                            try {
                                cursor.getString(cursor.getColumnIndexOrThrow("sensorStartTime"))
                                    .run { toDate(this, timezone) }
                            } catch (ignore: Exception) {
                                null
                            }
                        deviceKey = cursor.getString(cursor.getColumnIndexOrThrow("deviceKey"))
                            .run { Base64.decodeBase64(this) }
                        deviceModel = cursor.getInt(cursor.getColumnIndexOrThrow("deviceModel"))
                        deviceMac = cursor.getString(cursor.getColumnIndexOrThrow("deviceMac"))
                        deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
                        sensorId = cursor.getString(cursor.getColumnIndexOrThrow("sensorId"))
                        deviceName = cursor.getString(cursor.getColumnIndexOrThrow("deviceName"))
                        smoothVersion = cursor.getString(cursor.getColumnIndexOrThrow("smoothVersion"))
                        sensorLifeTime = cursor.getInt(cursor.getColumnIndexOrThrow("sensorLifeTime"))
                        version = cursor.getString(cursor.getColumnIndexOrThrow("version"))

                        // The two columns are combined the same way as in getPairedTransmitter: 1
                        // becomes true and 0 becomes false.
                        val needReplace = (cursor.getInt(cursor.getColumnIndexOrThrow("needReplace")) == 1)
                        val needReplaceTimeOffset = cursor.getInt(cursor.getColumnIndexOrThrow("needReplaceTimeOffset"))
                        needReplaceInfo = Pair(needReplace, needReplaceTimeOffset)
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.eAiDEX("updateTransmitter err -> ${e.message}")
        }
        return@withContext sensor
    }

    /**
     * Changes only upload state, user id, sensor id, model name and the replacement columns of the
     * row whose idx equals entity.idx. All other columns keep their stored values.
     */
    suspend fun updateTransmitter(entity: SensorEntity): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            ContentValues().apply {
                put("uploadState", entity.uploadState)
                put("userId", entity.userId)
                put("sensorId", entity.sensorId)
                put("modelName", entity.modelName)
                put("needReplace", if (entity.needReplaceInfo?.first == true) 1 else 0)
                put("needReplaceTimeOffset", entity.needReplaceInfo?.second)
            }.let {
                DBManager.writableDatabase?.update(
                        "TransmitterEntity",
                        it,
                        "idx=?",
                        arrayOf("${entity.idx}")
                ).run {
                    // update returns the number of rows changed. An idx that matches no row gives
                    // 0, which is logged as failed and returned as false.
                    if (this == 0) LogUtil.eAiDEX("updateTransmitter [${entity.idx}] failed")
                    else LogUtil.eAiDEX("updateTransmitter [${entity.idx}] success")
                    this != 0
                }
            }
        } catch (e: Exception) {
            LogUtil.eAiDEX("updateTransmitter err -> ${e.message}")
            false
        }
    }

    /**
     * Empties the table. The deleted row count is not checked, so an already empty table still
     * returns true.
     */
    suspend fun removeAllTransmitter(): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            DBManager.writableDatabase
                    ?.delete("TransmitterEntity", null, null)
            true
        } catch (e: Exception) {
            LogUtil.eAiDEX("removeAllTransmitter err -> ${e.message}")
            false
        }
    }

    /**
     * Covers more columns than updateTransmitter: it also rewrites version, device name and model,
     * life time, smoothing version and timezone for the row whose idx equals entity.idx. The key,
     * MAC, serial, start time and the three index columns are left alone, so in this file only
     * insertTransmitter writes them.
     */
    suspend fun updateSensorUploadStates(entity: SensorEntity): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            ContentValues().apply {
                put("uploadState", entity.uploadState)
                put("sensorId", entity.sensorId)
                put("userId", entity.userId)
                put("version", entity.version)
                put("deviceName", entity.deviceName)
                put("deviceModel", entity.deviceModel)
                put("modelName", entity.modelName)
                put("sensorLifeTime", entity.sensorLifeTime)
                put("smoothVersion", entity.smoothVersion)
                put("timezone", entity.timezone)
                put("needReplace", if (entity.needReplaceInfo?.first == true) 1 else 0)
                put("needReplaceTimeOffset", entity.needReplaceInfo?.second)
            }.let {
                DBManager.writableDatabase?.update(
                        "TransmitterEntity",
                        it,
                        "idx=?",
                        arrayOf("${entity.idx}")
                ).run {
                    // As in updateTransmitter, a count of 0 means no row had this idx. The method
                    // logs that as failed and returns false.
                    if (this == 0) LogUtil.eAiDEX("updateSensorUploadStates [${entity.idx}] failed")
                    else LogUtil.eAiDEX("updateSensorUploadStates [${entity.idx}] success")
                    this != 0
                }
            }
        } catch (e: Exception) {
            LogUtil.eAiDEX("updateSensorUploadStates err -> ${e.message}")
            false
        }
    }

}
