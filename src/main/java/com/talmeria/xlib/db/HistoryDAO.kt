/*
 * Stores and reads a glucose monitor's data in SQLite: blood-glucose readings, calibrations and
 * CGM history rows. The insert and update helpers build a ContentValues row and write it with
 * REPLACE on conflict. Calibration factors and raw sensor values are turned into text and
 * encrypted before storage. Each suspend entry point runs a closure object on Dispatchers.IO and
 * passes its arguments straight through. The CGM helpers take the device serial from the default
 * transmitter at call time, not from the entity. Failures are logged and swallowed, so callers see
 * either no effect or a false result.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import androidx.core.database.sqlite.transaction

import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.entity.BloodGlucoseEntity
import com.talmeria.xlib.entity.CGMDataEntity
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.entity.CalibrateEntity
import com.talmeria.xlib.entity.CalibrationDataEntity
import com.talmeria.xlib.entity.EngineeringDataEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.EncryptUtils
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.toDate
import com.zenlator.blecomm.parser.AidexXParser
import com.zenlator.blecomm.parser.AidexXRawHistoryEntity

import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray

/**
 * Keeps no state of its own; each helper uses the database passed in, or the one from DBManager.
 */
object HistoryDAO {
    /**
     * Reverses the stored form: Base64-decodes the text, decrypts it with AidexXParser, then
     * builds a String from the bytes in the platform default charset.
     */
    private fun aesDecrypt(origin: String): String {
        val bytes = AidexXParser.aesDecrypt(EncryptUtils.decodeBase64(origin))
        return String(bytes)
    }

    /**
     * Encrypts the string's bytes in the default charset, so a Float 1.5 is stored as the
     * ciphertext of the text "1.5", not as a number.
     */
    internal fun aesEncrypt(origin: String): String {
        return AesUtil.encrypt(origin.toByteArray())
    }

    /**
     * The default database is fetched on every call that omits db; a null database writes nothing
     * and reports nothing.
     */
    internal fun insertBgHistory(db: SQLiteDatabase? = DBManager.getWritableDatabase(), entity: BloodGlucoseEntity) {
        try {
            val values = ContentValues().apply {
                put("uploadState", entity.uploadState)
                put("bloodGlucoseId", entity.bloodGlucoseId)
                put("deviceSn", entity.deviceSn)
                put("bloodGlucoseMg", entity.bloodGlucoseMg)
                put("sensorId", entity.sensorId)
                put("testTag", entity.testTag)
                put("appTime", entity.appTime)
                put("timestamp", entity.timestamp)
                // The entity's appTimeZone goes into the column named timeZone.
                put("timeZone", entity.appTimeZone)
                put("dstOffset", entity.dstOffset)
                put("other", entity.other)
                put("data", entity.data)
            }

            // With CONFLICT_REPLACE, a row that clashes on a unique key deletes the old row and
            // inserts this one. The returned row id is ignored.
            db?.insertWithOnConflict("BgEntity", null, values, SQLiteDatabase.CONFLICT_REPLACE)

        } catch (e: Exception) {
            // The exception is only logged, so the caller cannot tell whether the row was stored.
            LogUtil.dAiDEX("insertBgHistory err -> ${e.message}")
        }
    }

    /**
     * Same pattern as insertBgHistory, except that cf and offset are encrypted and some fields are
     * renamed: index becomes calIndex and timestamp becomes deviceTimeStamp.
     */
    internal fun insertCalHistory(
        db: SQLiteDatabase? = DBManager.getWritableDatabase(),
        entity: CalibrateEntity
    ) {
        try {
            val values = ContentValues().apply {
                put("uploadState", entity.uploadState)
                put("calibrationId", entity.calibrationId)
                put("deviceSn", entity.deviceSn)
                put("referenceGlucose", entity.referenceGlucose)
                // toString runs before encryption, so the column holds ciphertext text and readers
                // must decrypt it before using it as a number.
                put("cf", aesEncrypt(entity.cf.toString()))
                put("sensorId", entity.sensorId)
                put("offset", aesEncrypt(entity.offset.toString()))
                put("isValid", entity.isValid)
                put("calIndex", entity.index)
                put("timeOffset", entity.timeOffset)
                put("appTime", entity.appTime)
                put("deviceTimeStamp", entity.timestamp)
                put("timeZone", entity.appTimeZone)
                put("dstOffset", entity.dstOffset)
                put("other", entity.other)
                put("data", entity.data)
            }
            db?.insertWithOnConflict(
                "CalibrateEntity",
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE
            )

        } catch (e: Exception) {
            LogUtil.dAiDEX("insertCalHistory err -> ${e.message}")
        }
    }

    /**
     * Returns true only when db is non-null and nothing threw. The row id from the insert is not
     * checked, so true does not prove a row was written.
     */
    internal fun insertCgmHistory(
        db: SQLiteDatabase? = DBManager.getWritableDatabase(),
        entity: CGMHistoryEntity
    ): Boolean {
        try {
            db?.let {
                val values = ContentValues().apply {
                    put("uploadState", entity.uploadState)
                    put("eventWarning", entity.eventWarning)
                    put("briefUploadState", entity.briefUploadState)
                    put("rawUploadState", entity.rawUploadState)
                    // The serial comes from the current default transmitter. If there is none, the
                    // safe calls yield null and the row gets a NULL deviceSn.
                    val trans =
                        TransmitterManager.instance().default?.entity?.deviceSn
                    put("deviceSn", trans)
                    put("sensorId", entity.sensorId)
                    put("quality", entity.quality)
                    put("appTime", entity.appTime)
                    put("deviceTimeStamp", entity.timestamp)
                    put("timeZone", entity.appTimeZone)
                    put("dstOffset", entity.dstOffset)
                    put("glucose", entity.glucose)
                    put("appCreateTime", entity.appCreateTime)
                    // smooth is written only when it is non-null and not NaN. Otherwise the key is
                    // left out of the insert. For example, NaN leaves the column at its table
                    // default.
                    if (entity.smooth?.isNaN() == false) {
                        put("smooth", entity.smooth)
                    }
                    // A second put on the same key replaces the first, so every inserted CGM row
                    // ends up with uploadState 1 whatever the entity holds.
                    put("uploadState", 1)
                    put("deviceStatus", entity.deviceStatus)
                    put("smoothState", entity.smoothState)
                    put("glucoseIsValid", entity.glucoseIsValid)
                    put("rawIsValid", entity.rawIsValid)
                    put("timeOffset", entity.timeOffset)
                    put("status", entity.status)
                    // Each raw channel is stored as encrypted text, like cf and offset in
                    // calibrations.
                    put("rawOne", aesEncrypt(entity.rawOne.toString()))
                    put("rawTwo", aesEncrypt(entity.rawTwo.toString()))
                    put("rawVc", aesEncrypt(entity.rawVc.toString()))
                    put("frontRecordId", entity.frontRecordId)
                    put("other", entity.other)
                    put("data", entity.data)
                }
                db.insertWithOnConflict(
                    "CGMHistoryEntity",
                    null,
                    values,
                    SQLiteDatabase.CONFLICT_REPLACE
                )
                return true
            }
        } catch (e: Exception) {
            LogUtil.dAiDEX("insertCgmHistory err -> ${e.message}, ${e.cause}")
        }
        return false
    }

    /**
     * Rewrites only smooth, smoothState and uploadState (forced to 1) on an existing row. It
     * returns false when db is null or no default transmitter exists, or when an exception is
     * thrown.
     */
    internal fun updateCgmHistory(
        db: SQLiteDatabase? = DBManager.getWritableDatabase(),
        entity: CGMHistoryEntity
    ): Boolean {
        try {
            db?.let {
                val values = ContentValues().apply {
                    if (entity.smooth?.isNaN() == false) {
                        put("smooth", entity.smooth)
                    }
                    put("uploadState", 1)
                    put("smoothState", entity.smoothState)
                }
                // This return leaves the whole function, not just the let block, so nothing is
                // updated without a default transmitter.
                val model = TransmitterManager.instance().default ?: return false
                // The row is found by serial, time offset and sensor. The count of updated rows is
                // ignored, so a match of zero rows still returns true.
                db.update(
                    "CGMHistoryEntity",
                    values,
                    "deviceSn=? and timeOffset =? and sensorId =?",
                    arrayOf(model.entity.deviceSn, entity.timeOffset.toString(), entity.sensorId)
                )
                return true
            }
        } catch (e: Exception) {
            LogUtil.dAiDEX("updateCgmHistory err -> ${e.message}, ${e.cause}")
        }
        return false
    }


    /**
     * All rows go in one transaction; a row that fails is skipped.
     */
    suspend fun insertBgHistoryList(list: List<BloodGlucoseEntity>): Boolean =
        withContext(Dispatchers.IO, HistoryDAOInsertBgHistoryListClosure2(list))

    /**
     * Like the other list writers, the Boolean is whatever the closure reports after running on
     * the IO dispatcher.
     */
    suspend fun insertCalHistoryList(list: List<CalibrateEntity>): Boolean =
        withContext(Dispatchers.IO, HistoryDAOInsertCalHistoryListClosure2(list))

    /**
     * Smooths the new readings with the transmitter's history, then stores them and rewrites the
     * earlier rows the smoothing changed, all in one transaction.
     */
    suspend fun insertCgmHistoryList(list: List<CGMHistoryEntity>, trends: Float): Boolean =
        withContext(Dispatchers.IO, HistoryDAOInsertCgmHistoryListClosure2(list, trends))

    /**
     * The earliest row of the sensor that still lacks its raw values, or null.
     */
    suspend fun queryFirstHistoryWithoutRaw(sensorId: String) =
        withContext(Dispatchers.IO, HistoryDAOQueryFirstHistoryWithoutRawClosure2(sensorId))

    /**
     * startIndex defaults to 0 and is passed unchanged with the sensor id.
     * queryErrorTimeOffsetById takes the same pair.
     */
    suspend fun queryErrorById(sensorId: String, startIndex: Int = 0) =
        withContext(Dispatchers.IO, HistoryDAOQueryErrorByIdClosure2(sensorId, startIndex))

    suspend fun queryErrorTimeOffsetById(sensorId: String, startIndex: Int = 0) =
        withContext(Dispatchers.IO, HistoryDAOQueryErrorTimeOffsetByIdClosure2(sensorId, startIndex))

    /**
     * Readings of the device in [startTime, endTime], split into settled history and the recent
     * rows that smoothing may still change.
     */
    suspend fun queryHistoryByTimeRange(
        deviceSn: String? = TransmitterManager.instance().default?.entity?.deviceSn,
        startTime: Date,
        endTime: Date
    ): CGMDataEntity = withContext(Dispatchers.IO, HistoryDAOQueryHistoryByTimeRangeClosure2(deviceSn, startTime, endTime))

    /**
     * A null serial is passed on as an empty string, not as null.
     */
    suspend fun queryHistoryBySn(deviceSn: String? = null, sensorId: String, length: Int) =
        withContext(Dispatchers.IO, HistoryDAOQueryHistoryBySnClosure2(deviceSn ?: "", sensorId))

    /**
     * The newest length smooth values of the sensor, newest first.
     */
    suspend fun queryHistoryBySnDesc(deviceSn: String? = null, sensorId: String, length: Int) =
        withContext(Dispatchers.IO, HistoryDAOQueryHistoryBySnDescClosure2(deviceSn ?: "", sensorId, length))

    /**
     * Only the sensor id is forwarded. The serial does not narrow this lookup.
     */
    suspend fun queryLastCal(sensorId: String) =
        withContext(Dispatchers.IO, HistoryDAOQueryLastCalClosure2(sensorId))

    /**
     * Unlike queryHistoryBySn, a null deviceSn is passed to the closure as null.
     */
    suspend fun queryCalHistoryByTimeRange(deviceSn: String? = null, beginDate: Date, endDate: Date) =
        withContext(Dispatchers.IO, HistoryDAOQueryCalHistoryByTimeRangeClosure2(deviceSn, beginDate, endDate))

    /**
     * The four queryNeed functions take no arguments. They differ only in the closure they run on
     * the IO dispatcher.
     */
    suspend fun queryNeedUpdateCgmHistory() =
        withContext(Dispatchers.IO, HistoryDAOQueryNeedUpdateCgmHistoryClosure2())

    suspend fun queryNeedUploadBgHistory() =
        withContext(Dispatchers.IO, HistoryDAOQueryNeedUploadBgHistoryClosure2())

    suspend fun queryNeedUploadCalHistory() =
        withContext(Dispatchers.IO, HistoryDAOQueryNeedUploadCalHistoryClosure2())

    suspend fun queryNeedUploadCgmHistory() =
        withContext(Dispatchers.IO, HistoryDAOQueryNeedUploadCgmHistoryClosure2())

    /**
     * Both this lookup and queryTheLastBrief select by sensor id alone.
     */
    suspend fun queryTheLastValidHistory(sensorId: String) =
        withContext(Dispatchers.IO, HistoryDAOQueryTheLastValidHistoryClosure2(sensorId))

    suspend fun queryTheLastBrief(sensorId: String) =
        withContext(Dispatchers.IO, HistoryDAOQueryTheLastBriefClosure2(sensorId))

    /**
     * Marks uploaded rows by the time offsets in the server reply.
     */
    suspend fun updateCgmUploadStates(list: List<CGMHistoryEntity>, jsonParray: JSONArray): Boolean =
        withContext(Dispatchers.IO, HistoryDAOUpdateCgmUploadStatesClosure2(list, jsonParray))

    /**
     * Engineering and calibration data queries pass the serial, even when null, together with both
     * dates.
     */
    suspend fun queryEngineeringData(deviceSn: String? = null, beginDate: Date, endDate: Date) =
        withContext(Dispatchers.IO, HistoryDAOQueryEngineeringDataClosure2(deviceSn, beginDate, endDate))

    suspend fun queryCalibrationData(deviceSn: String? = null, beginDate: Date, endDate: Date) =
        withContext(Dispatchers.IO, HistoryDAOQueryCalibrationDataClosure2(deviceSn, beginDate, endDate))

    /**
     * The state updaters return the closure's Boolean. Only updateCgmUploadStates also receives
     * the server's JSON reply.
     */
    suspend fun updateCgmUpdateStates(list: List<CGMHistoryEntity>): Boolean =
        withContext(Dispatchers.IO, HistoryDAOUpdateCgmUpdateStatesClosure2(list))

    suspend fun updateCalUploadStates(list: List<CalibrateEntity>): Boolean =
        withContext(Dispatchers.IO, HistoryDAOUpdateCalUploadStatesClosure2(list))

    suspend fun updateBgUploadStates(list: List<BloodGlucoseEntity>): Boolean =
        withContext(Dispatchers.IO, HistoryDAOUpdateBgUploadStatesClosure2(list))

    /**
     * Stores the raw values of the rows of the default sensor at the given time offsets.
     */
    suspend fun updateCgmRawHistoryList(list: List<AidexXRawHistoryEntity>): Boolean =
        withContext(Dispatchers.IO, HistoryDAOUpdateCgmRawHistoryListClosure2(list))

    /**
     * This method is not suspend: it queries on the calling thread, so callers should keep it off
     * the main thread. It returns the earliest and latest appTime for the serial.
     */
    fun queryGlucoseDateRange(sn: String): Pair<Date?, Date?> {
        var start: Date? = null
        var end: Date? = null
        var cursor: Cursor? = null
        var endCursor: Cursor? = null
        try {
            LogUtil.dAiDEX("queryGlucoseDateRange start")
            // A writable handle is fetched even though both statements only read.
            val db = DBManager.getWritableDatabase()
            cursor =
                db?.rawQuery("SELECT appTime FROM CGMHistoryEntity where deviceSn = ? order by appTime limit 1", arrayOf(sn))
            // An empty result leaves start null, so a serial with no rows yields Pair(null, null).
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                val t = cursor.getString(cursor.getColumnIndexOrThrow("appTime"))
                // The stored text is parsed in the device's current default zone, so the same row
                // can map to a different instant after a zone change.
                start = t.toDate(TimeZone.getDefault().id)
            }
            endCursor =  db?.rawQuery("SELECT appTime FROM CGMHistoryEntity where deviceSn = ? order by appTime desc limit 1", arrayOf(sn))
            if (endCursor != null && endCursor.count > 0) {
                endCursor.moveToFirst()
                val t = endCursor.getString(endCursor.getColumnIndexOrThrow("appTime"))
                end = t.toDate(TimeZone.getDefault().id)
            }
            // start?.time logs the epoch milliseconds beside each date, or null.
            LogUtil.dAiDEX("queryGlucoseDateRange range:$start(${start?.time}) ~ $end(${end?.time})")
        } catch (e: Exception) {
            LogUtil.dAiDEX("queryGlucoseDateRange err : ${e.message}, ${e.cause}")
        } finally {
            endCursor?.close()
            cursor?.close()
        }
        return Pair(start, end)
    }
}
