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
 * Data-access helpers for glucose, calibration and CGM history tables; every suspend query
 * switches to Dispatchers.IO so callers may invoke them from the main thread.
 */
object HistoryDAO {
    /**
     * Reverses the stored form: Base64 text is decoded to bytes, then decrypted by the parser; the
     * result is read as a string in the platform default charset.
     */
    private fun aesDecrypt(origin: String): String {
        val bytes = AidexXParser.aesDecrypt(EncryptUtils.decodeBase64(origin))
        return String(bytes)
    }

    /**
     * Stored sensitive numbers are written as encrypted strings, so a Float like 1.5 goes in as
     * the encrypted form of "1.5", not as a REAL column.
     */
    internal fun aesEncrypt(origin: String): String {
        return AesUtil.encrypt(origin.toByteArray())
    }

    /**
     * The database defaults to the shared writable instance but can be passed in, which lets batch
     * callers run many inserts inside one transaction.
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
                put("timeZone", entity.appTimeZone)
                put("dstOffset", entity.dstOffset)
                put("other", entity.other)
                put("data", entity.data)
            }

            // CONFLICT_REPLACE means a row with the same unique key is deleted and reinserted, so
            // this also serves as an update; updateBgUploadStates relies on that.
            db?.insertWithOnConflict("BgEntity", null, values, SQLiteDatabase.CONFLICT_REPLACE)

        } catch (e: Exception) {
            LogUtil.dAiDEX("insertBgHistory err -> ${e.message}")
        }
    }

    /**
     * Also used by updateCalUploadStates to rewrite upload state through the replace conflict
     * rule.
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
                // cf and offset are stored encrypted, so they cannot be compared or sorted in SQL.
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
     * Returns true only when a database was available and the insert call finished without
     * throwing; a replaced or rejected row still counts as true.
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
                    // The serial comes from the current default transmitter, not from the entity,
                    // so history inserted while no transmitter is default gets a null deviceSn.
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
                    // NaN smooth values are left out so the column stays null;
                    // queryHistoryByTimeRange filters on smooth not null and would otherwise pick
                    // up NaN rows.
                    if (entity.smooth?.isNaN() == false) {
                        put("smooth", entity.smooth)
                    }
                    // Overrides the uploadState written at the top of the block, so every inserted
                    // CGM row is stored as state 1 whatever the entity carried.
                    put("uploadState", 1)
                    put("deviceStatus", entity.deviceStatus)
                    put("smoothState", entity.smoothState)
                    put("glucoseIsValid", entity.glucoseIsValid)
                    put("rawIsValid", entity.rawIsValid)
                    put("timeOffset", entity.timeOffset)
                    put("status", entity.status)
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
     * Patches only smooth, smoothState and uploadState of an existing row; matching uses the
     * default transmitter's serial, so with no default transmitter nothing is written and false is
     * returned.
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
                // Checked before the update so a missing transmitter never produces a query with a
                // null bind argument.
                val model = TransmitterManager.instance().default ?: return false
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
     * All rows share one transaction; since each insert catches its own errors, a bad row is
     * skipped rather than rolling back the batch.
     */
    suspend fun insertBgHistoryList(list: List<BloodGlucoseEntity>): Boolean = withContext(Dispatchers.IO) {
        DBManager.getWritableDatabase()?.transaction {
            list.forEach { insertBgHistory(this, it) }
            true
        } ?: false
    }

    suspend fun insertCalHistoryList(list: List<CalibrateEntity>): Boolean = withContext(Dispatchers.IO) {
        DBManager.getWritableDatabase()?.transaction {
            list.forEach { insertCalHistory(this, it) }
            true
        } ?: false
    }

    /**
     * The trend is updated once per batch, and only if at least one row has glucoseIsValid 1 and a
     * smooth value that is present and not NaN.
     */
    suspend fun insertCgmHistoryList(list: List<CGMHistoryEntity>, trends: Float): Boolean =
        withContext(Dispatchers.IO) {
            DBManager.getWritableDatabase()?.transaction {
                var firstHis: CGMHistoryEntity? = null
                list.forEach {
                    insertCgmHistory(this, it)
                    // smooth?.isNaN() != true accepts a null smooth as well as a real number.
                    if (it.glucoseIsValid == 1 && it.smooth?.isNaN() != true && firstHis == null) {
                        firstHis = it
                    }
                }
                firstHis?.let {
                    // Runs inside the same transaction so the trend change commits or rolls back
                    // together with the inserted rows.
                    TrendManager.updateTrend(trends, this)
                }
                true
            } ?: false
        }

    /**
     * Returns the earliest row for the sensor still pending upload (state 0 or 2) with isTagEvent
     * 1 and glucoseIsValid 0, or null if none.
     */
    suspend fun queryFirstHistoryWithoutRaw(sensorId: String) =
        withContext(Dispatchers.IO) {
            var entity: CGMHistoryEntity? = null
            val sql =
                "SELECT * FROM CGMHistoryEntity WHERE (uploadState = 0 or uploadState = 2) and isTagEvent = 1 and sensorId = ? and glucoseIsValid = 0 order by timeOffset asc limit 1"
            val cursor =
                DBManager.getWritableDatabase()
                    ?.rawQuery(sql, arrayOf(sensorId))
            cursor?.use {
                if (it.count > 0) {
                    it.moveToFirst()
                    entity = it.getBriefHistoryData()
                }
            }
            return@withContext entity
        }

    /**
     * startIndex is bound to uploadState, not to a row offset; with the default 0 this lists rows
     * that are not yet uploaded.
     */
    suspend fun queryErrorById(sensorId: String, startIndex: Int = 0) =
        withContext(Dispatchers.IO) {
            val sql =
                "SELECT * FROM CGMHistoryEntity WHERE isTagEvent = ? AND uploadState = ? AND groupIndex = ?  AND sensorId = ? order by timeOffset ASC"
            val cursor = DBManager.getReadableDatabase()
                ?.rawQuery(
                    sql, arrayOf(
                        circleError.toString(),
                        startIndex.toString(), "0", sensorId
                    )
                )
            val need_update_history = mutableListOf<CGMHistoryEntity>()
            cursor?.use {
                while (it.moveToNext()) {
                    val tmp = it.getCgmHistoryData()
                    tmp.let { interTmp ->
                        need_update_history.add(interTmp)
                    }
                }
            }
            return@withContext need_update_history
        }

    /**
     * Same filter as queryErrorById but reads only timeOffset, avoiding the full row mapping.
     */
    suspend fun queryErrorTimeOffsetById(sensorId: String, startIndex: Int = 0) =
        withContext(Dispatchers.IO) {
            val sql =
                "SELECT timeOffset FROM CGMHistoryEntity WHERE isTagEvent = ? AND uploadState = ? AND groupIndex = ? AND sensorId = ? order by timeOffset ASC"
            val cursor = DBManager.getReadableDatabase()
                ?.rawQuery(
                    sql, arrayOf(
                        circleError.toString(),
                        startIndex.toString(), "0", sensorId
                    )
                )
            val need_update_history = mutableListOf<Int>()
            cursor?.use {
                while (it.moveToNext()) {
                    // getColumnIndex gives -1 for a missing column, so the column name here must
                    // match the SELECT list.
                    it.getInt(it.getColumnIndex("timeOffset")).let { interTmp ->
                        need_update_history.add(interTmp)
                    }
                }
            }
            return@withContext need_update_history
        }

    /**
     * Rows with isTagEvent 5-min or 30-min tags and rows tagged circleHour both use the half-open
     * range (begin, end]; the date pair is therefore bound twice.
     */
    suspend fun queryHistoryByTimeRange(
        deviceSn: String? = TransmitterManager.instance().default?.entity?.deviceSn,
        beginDate: Date,
        endDate: Date
    ) = withContext(Dispatchers.IO) {
        var entity: CGMDataEntity? = null
        val dateRangeCond = " and appTime > ? and appTime <= ?"
        val orderCond = " order by timeOffset ASC "
        val sql = StringBuilder()
            .append("SELECT * FROM CGMHistoryEntity WHERE deviceSn=? and ((isTagEvent in (?, ?)")
            .append(dateRangeCond)
            .append(") or (isTagEvent=")
            .append(circleHour)
            .append(dateRangeCond)
            .append(")) and smooth is not null and isTagEvent != 4 ")
            .append(orderCond)
        // A null serial is bound as "" so the query runs and simply matches rows with an empty
        // deviceSn instead of failing.
        DBManager.getReadableDatabase()
            ?.rawQuery(
                sql.toString(),
                arrayOf(
                    deviceSn ?: "",
                    circle5Mins.toString(),
                    circle30Mins.toString(),
                    beginDate.toStandardTime(),
                    endDate.toStandardTime(),
                    beginDate.toStandardTime(),
                    endDate.toStandardTime()
                )
            )?.use {
                val glucose = mutableListOf<Float>()
                var current: CGMHistoryEntity
                var first: CGMHistoryEntity? = null
                var last: CGMHistoryEntity? = null
                while (it.moveToNext()) {
                    current = it.getCgmHistoryData()
                    if (first == null) {
                        first = current
                    }
                    last = current
                    current.smooth?.let { sm -> glucose.add(sm) }
                }
                // Built even when no rows match: eGV is then empty and both timestamps are null;
                // the result is null only when no database is available.
                entity = CGMDataEntity().apply {
                    eGV = glucose.toFloatArray()
                    firstTimeStamp = first?.appTime
                    lastTimeStamp = last?.appTime
                    timeStamp = Date()
                }
            }
        return@withContext entity
    }

    /**
     * length is not used here, so every row for the sensor is returned; null smooth values become
     * 0f to keep positions aligned with timeOffset.
     */
    suspend fun queryHistoryBySn(deviceSn: String? = null, sensorId: String, length: Int) =
        withContext(Dispatchers.IO) {
            val sql =
                "SELECT * FROM CGMHistoryEntity WHERE deviceSn=? and sensorId=? order by timeOffset ASC"
            val cursor =
                DBManager.getReadableDatabase()?.rawQuery(sql, arrayOf(deviceSn, sensorId) )
            return@withContext if (cursor == null) {
                null
            } else {
                val history = mutableListOf<Float>()
                cursor.use {
                    while (it.moveToNext() ) {
                        history.add(it.getCgmHistoryData().smooth ?: 0f)
                    }
                }
                history.toFloatArray()
            }
        }

    suspend fun queryHistoryBySnDesc(deviceSn: String? = null, sensorId: String, length: Int) =
        withContext(Dispatchers.IO) {
            val sql =
                "SELECT * FROM CGMHistoryEntity WHERE deviceSn=? and sensorId=? order by timeOffset DESC"
            val cursor =
                DBManager.getReadableDatabase()?.rawQuery(sql, arrayOf(deviceSn, sensorId))
            return@withContext if (cursor == null) {
                null
            } else {
                val history = mutableListOf<Float>()
                cursor.use {
                    // Stops after length rows, giving the newest values first; a length of 0
                    // returns an empty array.
                    while (history.size < length && it.moveToNext()) {
                        history.add(it.getCgmHistoryData().smooth?: 0f)
                    }
                }
                history.toFloatArray()
            }
        }

    /**
     * Latest calibration by appTime for the sensor, or null if none or no database.
     */
    suspend fun queryLastCal(sensorId: String) = withContext(Dispatchers.IO) {
        val cal_sql =
            StringBuilder().append("SELECT * FROM CalibrateEntity WHERE sensorId=? order by appTime DESC limit 1")
        DBManager.getReadableDatabase()
            ?.rawQuery(cal_sql.toString(), arrayOf(sensorId) )?.use {
                if (it.count > 0) {
                    it.moveToFirst()
                    return@withContext it.getCalibrateData()
                }
            }
        return@withContext null
    }

    /**
     * Only automatic, single-manual and double-manual calibrations are returned, over the
     * half-open range (begin, end].
     */
    suspend fun queryCalHistoryByTimeRange(deviceSn: String? = null, beginDate: Date, endDate: Date) =
        withContext(Dispatchers.IO) {
            val cal_sql =
                StringBuilder().append("SELECT * FROM CalibrateEntity WHERE deviceSn=? and appTime > ? and appTime <= ? and isTagEvent in (?,?,?) order by appTime ASC")
            val calCursor =
                DBManager.getReadableDatabase()
                    ?.rawQuery(
                        cal_sql.toString(),
                        arrayOf(
                            deviceSn,
                            beginDate.toStandardTime(),
                            endDate.toStandardTime(),
                            isAutoCal.toString(),
                            isSingleManualCal.toString(),
                            isDoubleManualCal.toString()
                        )
                    )
            return@withContext if (calCursor == null) {
                null
            } else {
                val calList = mutableListOf<CalibrateEntity>()
                calCursor.use {
                    while (calCursor.moveToNext()) {
                        calList.add(calCursor.getCalibrateData())
                    }
                }
                calList
            }
        }

    /**
     * uploadState 2 marks rows to be sent again; results are ordered by timeOffset so updates go
     * out in sensor order.
     */
    suspend fun queryNeedUpdateCgmHistory() = withContext(Dispatchers.IO) {
        val need_update_history = mutableListOf<CGMHistoryEntity>()
        return@withContext DBManager.getReadableDatabase()
            ?.rawQuery(
                "SELECT * FROM CGMHistoryEntity WHERE uploadState=? order by timeOffset asc",
                arrayOf("2")
            )?.use {
                while (it.moveToNext()) {
                    need_update_history.add(it.getCgmHistoryData())
                }
                need_update_history
            }
    }

    /**
     * Returns null rather than an empty list when nothing is pending, so callers can skip an
     * upload with one null check.
     */
    suspend fun queryNeedUploadBgHistory() = withContext(Dispatchers.IO) {
        val need_update_history = mutableListOf<BloodGlucoseEntity>()
        val sql = "SELECT * FROM BgEntity WHERE uploadState=? order by timestamp ASC"
        return@withContext DBManager.getReadableDatabase()
            ?.rawQuery(sql, arrayOf("0") )?.use {
            while (it.moveToNext()) {
                need_update_history.add(it.getBgData())
            }
            need_update_history.takeIf { it.isNotEmpty() }
        }
    }

    suspend fun queryNeedUploadCalHistory() = withContext(Dispatchers.IO) {
        val need_upload_cal_history = mutableListOf<CalibrateEntity>()
        // appTime > 0 leaves out calibrations without an app time.
        val sql = "SELECT * FROM CalibrateEntity WHERE uploadState=? and appTime > 0 order by appTime ASC"
        return@withContext DBManager.getReadableDatabase()
            ?.rawQuery(sql, arrayOf("0") )?.use {
                while (it.moveToNext()) {
                    need_upload_cal_history.add(it.getCalibrateData())
                }
                need_upload_cal_history.takeIf { it.isNotEmpty() }
            }
    }

    suspend fun queryNeedUploadCgmHistory() = withContext(Dispatchers.IO) {
        val need_update_history = mutableListOf<CGMHistoryEntity>()
        // Only the two most recently started sensors that are still pending upload are considered;
        // rows pass if they carry isTagEvent 2 or their brief data has not been uploaded.
        val sql = "select * from (SELECT * FROM CGMHistoryEntity WHERE (uploadState=0 OR uploadState=2) and sensorId in (SELECT sensorId FROM SensorEntity WHERE uploadState =0 order by startTime DESC limit 2) order by timeOffset ASC) where isTagEvent =2 OR briefUploadState!=1"
        return@withContext DBManager.getReadableDatabase()
            ?.rawQuery(sql, null)?.use {
                while (it.moveToNext()) {
                    need_update_history.add(it.getCgmHistoryData())
                }
                need_update_history
            }
    }

    suspend fun queryTheLastValidHistory(sensorId: String) =
        withContext(Dispatchers.IO) {
            val last_sql =
                "SELECT * FROM CGMHistoryEntity WHERE sensorId=? AND isValid =1 and glucoseIsValid = 0 ORDER BY timeOffset DESC LIMIT 1"
            DBManager.getReadableDatabase()
                ?.rawQuery(last_sql, arrayOf(sensorId) )
                ?.use {
                    if (it.count > 0) {
                        it.moveToFirst()
                        return@withContext it.getCgmHistoryData()
                    }
                }
            return@withContext null
        }

    /**
     * isTagEvent in (-2,1,2) and rawIsValid 0 or 1 pick the newest brief record; the cursor may be
     * null, which use() accepts.
     */
    suspend fun queryTheLastBrief(sensorId: String) =
        withContext(Dispatchers.IO) {
            val last_sql =
                "SELECT * FROM CGMHistoryEntity WHERE sensorId=? and isTagEvent in (-2,1,2) and rawIsValid between 0 and 1 order by appTime DESC limit 1"
            val rawQuery = DBManager.getReadableDatabase()
            val cursor = rawQuery?.rawQuery(last_sql, arrayOf(sensorId))
            cursor.use {
                if (cursor != null) {
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        return@withContext cursor.getBriefHistoryData()
                    }
                }
            }
            return@withContext null
        }

    /**
     * Marks uploaded rows by the timeOffset values in the server reply; the list argument is not
     * read.
     */
    suspend fun updateCgmUploadStates(list: List<CGMHistoryEntity>, jsonParray: JSONArray): Boolean =
        withContext(Dispatchers.IO) {
            DBManager.getWritableDatabase()?.transaction {
                val timeOffsetList = mutableListOf<Long>()
                for (i in 0 until jsonParray.length()) {
                    timeOffsetList.add(jsonParray.getJSONObject(i).getLong("timeOffset"))
                }
                LogUtil.dAiDEX("updateCgmUploadStates, timeOffsetList -> ${timeOffsetList.joinToString()}")
                // one placeholder per uploaded time offset
                val updateNum = update(
                    "CGMHistoryEntity",
                    ContentValues().apply { put("uploadState", 1) },
                    "timeOffset in (${timeOffsetList.joinToString { "?" }})",
                    timeOffsetList.map { it.toString() }.toTypedArray()
                )
                LogUtil.dAiDEX("updateCgmUploadStates updateNum -> $updateNum")
                true
            } ?: false
        }

    suspend fun queryEngineeringData(deviceSn: String? = null, beginDate: Date, endDate: Date) = withContext(Dispatchers.IO) {
        val sql = StringBuilder().append("SELECT * FROM EngineeringDataEntity WHERE deviceSn=? and appTime > ? and appTime <= ? order by appTime ASC")
        return@withContext DBManager.getReadableDatabase()
            ?.rawQuery(sql.toString(), arrayOf(deviceSn?:"",beginDate.toStandardTime(),endDate.toStandardTime()))?.use {
                val entityList = mutableListOf<EngineeringDataEntity>()
                while (it.moveToNext()) {
                    entityList.add(it.getEngineeringData())
                }
                entityList
            }
    }

    suspend fun queryCalibrationData(deviceSn: String? = null, beginDate: Date, endDate: Date) = withContext(Dispatchers.IO) {
        val sql = StringBuilder().append("SELECT * FROM CalibrationDataEntity WHERE deviceSn=? and appTime > ? and appTime <= ? order by appTime ASC")
        return@withContext DBManager.getReadableDatabase()
            ?.rawQuery(sql.toString(), arrayOf(deviceSn?:"",beginDate.toStandardTime(),endDate.toStandardTime()))?.use {
                val entityList = mutableListOf<CalibrationDataEntity>()
                while (it.moveToNext()) {
                    entityList.add(it.getCalibrationData())
                }
                entityList
            }
    }

    /**
     * Runs updateCgmHistory per row in one transaction; each row's own failure is logged and
     * skipped.
     */
    suspend fun updateCgmUpdateStates(list: List<CGMHistoryEntity>): Boolean = withContext(Dispatchers.IO) {
        DBManager.getWritableDatabase()?.transaction {
            list.forEach {
                updateCgmHistory(this, it)
            }
            true
        } ?: false
    }

    suspend fun updateCalUploadStates(list: List<CalibrateEntity>): Boolean = withContext(Dispatchers.IO) {
        DBManager.getWritableDatabase()?.transaction {
            list.forEach {
                insertCalHistory(this, it)
            }
            true
        } ?: false
    }

    suspend fun updateBgUploadStates(list: List<BloodGlucoseEntity>): Boolean = withContext(Dispatchers.IO) {
        DBManager.getWritableDatabase()?.transaction {
            list.forEach {
                insertBgHistory(this, it)
            }
            true
        } ?: false
    }

    /**
     * Only rawOne and rawTwo are replaced, matched by timeOffset alone across all sensors; any
     * exception, including from opening the transaction, yields false.
     */
    suspend fun updateCgmRawHistoryList(list: List<AidexXRawHistoryEntity>): Boolean =
        withContext(Dispatchers.IO) {
            try {
                DBManager.getWritableDatabase()?.transaction {
                    list.forEach {
                        val args = ContentValues().apply {
                            put("rawOne", aesEncrypt(it.raw1.toString()))
                            put("rawTwo", aesEncrypt(it.raw2.toString()))
                        }
                        val result = update(
                            "CGMHistoryEntity",
                            args,
                            "timeOffset=?",
                            arrayOf(it.timeOffset.toString())
                        )
                        LogUtil.dAiDEX("Update Offset ${it.timeOffset} Result:$result")
                    }
                    true
                } ?: false
            } catch (e: Exception) {
                LogUtil.dAiDEX("Update Error: $e")
                false
            }
        }

    /**
     * Not suspend, so it runs on the caller's thread; either end is null when the serial has no
     * rows or a query fails.
     */
    fun queryGlucoseDateRange(sn: String): Pair<Date?, Date?> {
        var start: Date? = null
        var end: Date? = null
        var cursor: Cursor? = null
        var endCursor: Cursor? = null
        try {
            LogUtil.dAiDEX("queryGlucoseDateRange start")
            val db = DBManager.getWritableDatabase()
            cursor =
                db?.rawQuery("SELECT appTime FROM CGMHistoryEntity where deviceSn = ? order by appTime limit 1", arrayOf(sn))
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                val t = cursor.getString(cursor.getColumnIndexOrThrow("appTime"))
                // appTime strings are read in the device's current time zone, so the range moves
                // if the zone changes.
                start = t.toDate(TimeZone.getDefault().id)
            }
            endCursor =  db?.rawQuery("SELECT appTime FROM CGMHistoryEntity where deviceSn = ? order by appTime desc limit 1", arrayOf(sn))
            if (endCursor != null && endCursor.count > 0) {
                endCursor.moveToFirst()
                val t = endCursor.getString(endCursor.getColumnIndexOrThrow("appTime"))
                end = t.toDate(TimeZone.getDefault().id)
            }
            LogUtil.dAiDEX("queryGlucoseDateRange range:$start(${start?.time}) ~ $end(${end?.time})")
        } catch (e: Exception) {
            LogUtil.dAiDEX("queryGlucoseDateRange err : ${e.message}, ${e.cause}")
        } finally {
            // Both cursors are closed in finally because they are opened outside use() and an
            // exception may occur between the two queries.
            endCursor?.close()
            cursor?.close()
        }
        return Pair(start, end)
    }
}
