/*
 * Defines the SQLite schema for the library's local store and migrates older database files to it.
 * onCreate builds six tables: CGM history, transmitters, calibrations, OTA resources,
 * blood-glucose entries and OTA records. Each table has an autoincrement idx key and one TEXT
 * column declared UNIQUE ON CONFLICT REPLACE, so inserting a row whose key already exists replaces
 * the old row. onUpgrade adds the two later tables and any missing columns, checking first so each
 * step can run again without failing.
 */
package com.talmeria.xlib.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.talmeria.xlib.util.LogUtil

/**
 * All arguments go straight to SQLiteOpenHelper, which calls onCreate for a new file and onUpgrade
 * when the stored version is lower than version.
 */
class DBHelper(context: Context, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int) : SQLiteOpenHelper(context, name, factory, version) {

    override fun onCreate(db: SQLiteDatabase) {
        // Keyed on frontRecordId: an insert with an existing frontRecordId deletes the conflicting
        // row and inserts the new one, so it gets a fresh idx unless idx is supplied.
        db.execSQL("create table IF NOT EXISTS CGMHistoryEntity(" +
                "idx integer primary key autoincrement," +

                "autoIncrementColumn INTEGER," +
                "briefUploadState INTEGER," +
                "rawUploadState INTEGER," +
                "uploadState INTEGER," +

                "eventWarning INTEGER," +

                "cgmRecordId TEXT," +
                "deviceSn TEXT," +
                "quality TEXT," +
                "sensorId TEXT," +
                "appTime TEXT," +
                "deviceTimeStamp TEXT," +
                "appCreateTime TEXT," +
                "timeZone TEXT," +
                "dstOffset TEXT," +
                "glucose INTEGER," +
                "smooth REAL," +
                "smoothState INTEGER," +
                "deviceStatus INTEGER," +
                "glucoseIsValid INTEGER," +
                "rawIsValid INTEGER," +

                "timeOffset INTEGER," +
                "status INTEGER," +

                "rawOne TEXT," +
                "rawTwo TEXT," +
                "rawVc TEXT," +

                "frontRecordId TEXT UNIQUE ON CONFLICT REPLACE," +
                "data TEXT," +
                "other TEXT" +
                ")")

        // Keyed on deviceSn, so the table holds at most one row per transmitter serial and saving
        // a known device overwrites its previous state.
        db.execSQL("create table IF NOT EXISTS TransmitterEntity(" +
                "idx integer primary key autoincrement," +
                "uploadState INTEGER," +
                "deviceKey TEXT," +
                "deviceMac TEXT," +
                "sensorId TEXT," +
                "deviceSn TEXT UNIQUE ON CONFLICT REPLACE," +
                "userId TEXT," +
                "version TEXT," +
                "deviceName TEXT," +
                "modelName TEXT," +
                "other TEXT," +

                "deviceModel INTEGER," +
                "sensorLifeTime INTEGER," +
                "sensorStartTime TEXT," +
                "timezone TEXT," +

                "briefIndex INTEGER," +
                "rawIndex INTEGER," +
                "needReplace INTEGER," +
                "needReplaceTimeOffset INTEGER," +

                "smoothVersion TEXT," +
                "calIndex INTEGER" +
                ")")

        // Keyed on calibrationId. Here dstOffset and deviceTimeStamp are INTEGER, while
        // CGMHistoryEntity declares the same names as TEXT.
        db.execSQL("create table IF NOT EXISTS CalibrateEntity(" +
                "idx integer primary key autoincrement," +

                "calibrationId TEXT UNIQUE ON CONFLICT REPLACE," +
                "deviceSn TEXT," +
                "sensorId TEXT," +
                "referenceGlucose INTEGER," +
                "cf REAL," +
                "offset REAL," +
                "isValid INTEGER," +
                "calIndex INTEGER," +
                "timeOffset INTEGER," +
                "appTime TEXT," +

                "timeZone TEXT," +
                "dstOffset INTEGER," +
                "uploadState INTEGER," +
                "deviceTimeStamp INTEGER," +

                "data TEXT," +
                "other TEXT" +
                ")")

        // Keyed on settingTypeVersionKey, so storing a resource with the same key replaces the
        // earlier entry.
        db.execSQL("create table IF NOT EXISTS OtaResourceEntity(" +
                "idx integer primary key autoincrement," +
                "settingTypeVersionKey TEXT UNIQUE ON CONFLICT REPLACE," +
                "settingVersion TEXT," +
                "localFilePath TEXT," +
                "settingContent TEXT," +
                "sha256 TEXT," +
                "ossFileUrl TEXT," +
                "settingType TEXT," +
                "version TEXT," +
                "fileType INTEGER," +
                "aidexVersion TEXT," +
                "resourceVersion TEXT" +
                ")")
        // These two tables are built by helpers so that onUpgrade can run the same statements for
        // databases that predate them.
        createBgTable(db)
        createOtaRecordTable(db)
        LogUtil.eAiDEX("db onCreate finish")
    }

    /**
     * Keyed on bloodGlucoseId; a repeated id replaces the earlier reading.
     */
    private fun createBgTable(db: SQLiteDatabase) {
        db.execSQL("create table IF NOT EXISTS BgEntity(" +
                "idx integer primary key autoincrement," +

                "bloodGlucoseId TEXT UNIQUE ON CONFLICT REPLACE," +
                "deviceSn TEXT," +
                "sensorId TEXT," +
                "testTag TEXT," +
                "bloodGlucoseMg INTEGER," +
                "appTime TEXT," +

                "timeZone TEXT," +
                "dstOffset INTEGER," +
                "uploadState INTEGER," +
                "timestamp INTEGER," +

                "data TEXT," +
                "other TEXT" +
                ")")
    }

    private fun createOtaRecordTable(db: SQLiteDatabase) {
        // Keyed on deviceSn, so each device keeps only its latest OTA record.
        db.execSQL("create table IF NOT EXISTS OtaRecordEntity(" +
                "idx integer primary key autoincrement," +
                "deviceSn TEXT UNIQUE ON CONFLICT REPLACE," +
                "needOta INTEGER," +
                "uploadState INTEGER," +
                "needDpu INTEGER," +
                "appOldVersion TEXT," +
                "sensorId TEXT," +
                "aidexVersion TEXT," +
                "appTime TEXT," +
                "appTimeZone TEXT," +
                "bootOldVersion TEXT," +
                "otaWriteRet INTEGER," +
                "appNewVersion TEXT," +
                "bootNewVersion TEXT," +
                "dpNewVersion TEXT," +
                "canUpload TEXT," +

                "dpOldVersion TEXT" +
                ")")
    }

    /**
     * newVersion is not consulted. The column checks run on every upgrade whatever oldVersion is.
     * Any exception is logged and swallowed, so opening the database still goes ahead after a
     * failed step.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        LogUtil.eAiDEX("db onUpgrade")
        try {
            // Files below version 4 lack BgEntity and OtaRecordEntity. IF NOT EXISTS makes the
            // call harmless if they are already there.
            if (oldVersion < 4) {
                createBgTable(db)
                createOtaRecordTable(db)
            }
            // onCreate already declares these columns, so each ALTER only fires for files built by
            // an older schema. The check is needed because ADD COLUMN on an existing column
            // throws.
            if (!isColumnExists(db, "CGMHistoryEntity", "appCreateTime")) {
                LogUtil.eAiDEX("ALTER TABLE CGMHistoryEntity ADD COLUMN appCreateTime TEXT")
                db.execSQL("ALTER TABLE CGMHistoryEntity ADD COLUMN appCreateTime TEXT")
            }

            if (!isColumnExists(db, "TransmitterEntity", "smoothVersion")) {
                LogUtil.eAiDEX("ALTER TABLE TransmitterEntity ADD COLUMN smoothVersion TEXT")
                db.execSQL("ALTER TABLE TransmitterEntity ADD COLUMN smoothVersion TEXT")
            }

            if (!isColumnExists(db, "TransmitterEntity", "timezone")) {
                LogUtil.eAiDEX("ALTER TABLE TransmitterEntity ADD COLUMN timezone TEXT")
                db.execSQL("ALTER TABLE TransmitterEntity ADD COLUMN timezone TEXT")
            }

            if (!isColumnExists(db, "TransmitterEntity", "modelName")) {
                LogUtil.eAiDEX("ALTER TABLE TransmitterEntity ADD COLUMN modelName TEXT")
                db.execSQL("ALTER TABLE TransmitterEntity ADD COLUMN modelName TEXT")
            }
        } catch (e: Exception) {
            LogUtil.eAiDEX("onUpgrade err:${e.message}")
        }

    }

    private fun isColumnExists(db: SQLiteDatabase, tableName: String, columnName: String): Boolean {
        var cursor: Cursor? = null
        try {
            cursor = db.rawQuery("PRAGMA table_info($tableName)", null)
            if (cursor == null) {
                return false
            }
            while (cursor.moveToNext()) {
                val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                if (columnName == name) {
                    return true
                }
            }
        } finally {
            // The cursor is closed on every exit, including the early return true inside the loop.
            cursor?.close()
        }
        return false
    }

}
