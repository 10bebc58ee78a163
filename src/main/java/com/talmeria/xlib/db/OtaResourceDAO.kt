/*
 * Stores and reads OTA resource records in the OtaResourceEntity SQLite table, using the database
 * handle from DBManager. Each public function runs on Dispatchers.IO and catches its own
 * exceptions, logs them, and returns a fallback value instead of throwing. Writes go through the
 * private insert, which replaces a conflicting row, wrapped in one transaction per list. Reads
 * copy each column by name into a new OtaResourceEntity, and removeOthers prunes rows by
 * resourceVersion.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.talmeria.xlib.ble.ota.OtaResourceEntity
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object OtaResourceDAO {

    /**
     * Maps each entity field to the column of the same name. Every call site is inside
     * insertOtaResourceList's transaction, so a failure here rolls back the whole batch.
     */
    private fun insert(db: SQLiteDatabase?, resourceEntity: OtaResourceEntity) {
        val values = ContentValues()
        values.put("idx", resourceEntity.idx)
        values.put("settingTypeVersionKey", resourceEntity.settingTypeVersionKey)
        values.put("settingVersion", resourceEntity.settingVersion)
        values.put("localFilePath", resourceEntity.localFilePath)
        values.put("settingContent", resourceEntity.settingContent)
        values.put("sha256", resourceEntity.sha256)
        values.put("ossFileUrl", resourceEntity.ossFileUrl)
        values.put("settingType", resourceEntity.settingType)
        values.put("version", resourceEntity.version)
        values.put("fileType", resourceEntity.fileType)
        values.put("aidexVersion", resourceEntity.aidexVersion)
        values.put("resourceVersion", resourceEntity.resourceVersion)

        // With CONFLICT_REPLACE, a row that would violate a uniqueness constraint is deleted and
        // this one is inserted in its place, so re-saving a resource updates it rather than
        // failing. A null db makes the call a silent no-op.
        db?.insertWithOnConflict("OtaResourceEntity", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Inserts all non-null entries atomically. Either every row in the list is committed or, if
     * any insert throws, none are.
     */
    suspend fun insertOtaResourceList(otaResourceList: List<OtaResourceEntity?>) = withContext(Dispatchers.IO) {
        val db: SQLiteDatabase? = DBManager.getWritableDatabase()
        try {
            db?.beginTransaction()
            for (entity in otaResourceList) {
                // Null entries are skipped rather than failing the batch, so a list of three with
                // one null writes two rows.
                if (entity == null) continue
                insert(db, entity)
            }
            // Reached only if no insert threw. Without this mark, endTransaction below rolls back
            // everything written in this call.
            db?.setTransactionSuccessful()
        } catch (e: Exception) {
            LogUtil.eAiDEX("insertOtaResourceList error" + e.message)
        } finally {
            // Runs on both success and failure, so the transaction is always closed; it commits or
            // rolls back depending on whether setTransactionSuccessful ran.
            db?.endTransaction()
        }
    }

    /**
     * Returns every row as a list, or null when the table is empty, the cursor is null, or an
     * error occurs before the first row is read.
     */
    suspend fun queryAllOtaResource() = withContext(Dispatchers.IO) {
        var cursor: Cursor? = null
        var result: MutableList<OtaResourceEntity>? = null
        try {
            val db = DBManager.getWritableDatabase()
            cursor = db?.query(
                "OtaResourceEntity",
                null, null, null, null, null, null, null
            )
            // An empty table leaves result null rather than an empty list, unlike
            // queryOtaResource.
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                val list: MutableList<OtaResourceEntity> = ArrayList()
                // Rows read before a failure are still returned
                result = list
                val count = cursor.count
                for (i in 0 until count) {
                    val entity = OtaResourceEntity()

                    entity.idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
                    entity.aidexVersion = cursor.getString(cursor.getColumnIndexOrThrow("aidexVersion"))
                    entity.fileType = cursor.getInt(cursor.getColumnIndexOrThrow("fileType"))
                    entity.version = cursor.getString(cursor.getColumnIndexOrThrow("version"))
                    entity.localFilePath = cursor.getString(cursor.getColumnIndexOrThrow("localFilePath"))
                    entity.ossFileUrl = cursor.getString(cursor.getColumnIndexOrThrow("ossFileUrl"))
                    entity.settingContent = cursor.getString(cursor.getColumnIndexOrThrow("settingContent"))
                    entity.settingType = cursor.getString(cursor.getColumnIndexOrThrow("settingType"))
                    entity.settingTypeVersionKey = cursor.getString(cursor.getColumnIndexOrThrow("settingTypeVersionKey"))
                    entity.settingVersion = cursor.getString(cursor.getColumnIndexOrThrow("settingVersion"))
                    entity.sha256 = cursor.getString(cursor.getColumnIndexOrThrow("sha256"))
                    entity.resourceVersion = cursor.getString(cursor.getColumnIndexOrThrow("resourceVersion"))

                    list.add(entity)
                    cursor.moveToNext()
                }
                cursor.close()
            }

            // Logs the full list, or null when no rows were found, after the loop finishes.
            LogUtil.xLogE("OtaResourceDAO.queryOtaResource result --> $result")
        } catch (e: Exception) {
            LogUtil.eAiDEX("queryOtaResource error --> " + e.message)
        } finally {
            cursor?.close()
        }
        // The last expression of the withContext block becomes the function's return value.
        result
    }

    /**
     * Returns all rows matching all four filters, or an empty list when nothing matches or the
     * query fails; callers never get null. fileType defaults to 1 when omitted.
     */
    suspend fun queryOtaResource(settingType: String, aidexVersion: String, resourceVersion: String, fileType: Int = 1) = withContext(Dispatchers.IO) {
        var cursor: Cursor? = null
        var result: MutableList<OtaResourceEntity> = ArrayList()
        try {
            val db = DBManager.getWritableDatabase()
            // Selection arguments are bound as strings, so fileType 1 is passed as "1". Row order
            // is not specified because no ORDER BY is given.
            cursor = db?.query(
                "OtaResourceEntity",
                null,
                "settingType=? and aidexVersion=? and resourceVersion=? and fileType=?",
                arrayOf(settingType, aidexVersion, resourceVersion, fileType.toString()),
                null,
                null,
                null,
                null)
            // A null cursor or zero rows leaves result as the empty list created above.
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                val count = cursor.count
                for (i in 0 until count) {
                    val entity = OtaResourceEntity()

                    entity.idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
                    entity.aidexVersion = cursor.getString(cursor.getColumnIndexOrThrow("aidexVersion"))
                    entity.fileType = cursor.getInt(cursor.getColumnIndexOrThrow("fileType"))
                    entity.version = cursor.getString(cursor.getColumnIndexOrThrow("version"))
                    entity.localFilePath = cursor.getString(cursor.getColumnIndexOrThrow("localFilePath"))
                    entity.ossFileUrl = cursor.getString(cursor.getColumnIndexOrThrow("ossFileUrl"))
                    entity.settingContent = cursor.getString(cursor.getColumnIndexOrThrow("settingContent"))
                    entity.settingType = cursor.getString(cursor.getColumnIndexOrThrow("settingType"))
                    entity.settingTypeVersionKey = cursor.getString(cursor.getColumnIndexOrThrow("settingTypeVersionKey"))
                    entity.settingVersion = cursor.getString(cursor.getColumnIndexOrThrow("settingVersion"))
                    entity.sha256 = cursor.getString(cursor.getColumnIndexOrThrow("sha256"))
                    entity.resourceVersion = cursor.getString(cursor.getColumnIndexOrThrow("resourceVersion"))

                    result.add(entity)
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            LogUtil.eAiDEX("queryOtaResource error --> " + e.message)
        } finally {
            cursor?.close()
        }
        result
    }

    /**
     * Looks up one resource by exact settingType, aidexVersion, version and resourceVersion. It
     * returns null when none matches or the query fails.
     */
    suspend fun queryOtaResourceByVersion(settingType: String, aidexVersion: String, version: String, resourceVersion: String) = withContext(Dispatchers.IO) {
        LogUtil.xLogE("queryOtaResourceByVersion settingType=$settingType version=$version resourceVersion=$resourceVersion")
        var cursor: Cursor? = null
        var result: OtaResourceEntity? = null
        try {
            val db = DBManager.getWritableDatabase()
            // Ordering by idx descending with limit "1" picks the row with the highest idx when
            // several match.
            cursor = db?.query(
                "OtaResourceEntity",
                null,
                "settingType=? and aidexVersion=? and version=? and resourceVersion=?",
                arrayOf(settingType, aidexVersion, version, resourceVersion),
                null,
                null,
                "idx desc",
                "1"
            )
            // Only the single returned row is read; the idx column is not copied into the result.
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                result = OtaResourceEntity()

                result.aidexVersion = cursor.getString(cursor.getColumnIndexOrThrow("aidexVersion"))
                result.fileType = cursor.getInt(cursor.getColumnIndexOrThrow("fileType"))
                result.version = cursor.getString(cursor.getColumnIndexOrThrow("version"))
                result.localFilePath = cursor.getString(cursor.getColumnIndexOrThrow("localFilePath"))
                result.ossFileUrl = cursor.getString(cursor.getColumnIndexOrThrow("ossFileUrl"))
                result.settingContent = cursor.getString(cursor.getColumnIndexOrThrow("settingContent"))
                result.settingType = cursor.getString(cursor.getColumnIndexOrThrow("settingType"))
                result.settingTypeVersionKey = cursor.getString(cursor.getColumnIndexOrThrow("settingTypeVersionKey"))
                result.settingVersion = cursor.getString(cursor.getColumnIndexOrThrow("settingVersion"))
                result.sha256 = cursor.getString(cursor.getColumnIndexOrThrow("sha256"))
                result.resourceVersion = cursor.getString(cursor.getColumnIndexOrThrow("resourceVersion"))
            }
        } catch (e: java.lang.Exception) {
            LogUtil.eAiDEX("queryOtaResourceByKey err -> " + e.message)
        } finally {
            cursor?.close()
        }
        result
    }

    /**
     * Deletes rows whose resourceVersion equals neither argument. With curVersion "3" and
     * oldVersion "2", rows for "1" and "4" are removed. If both arguments are equal, only that one
     * version survives. Under SQL comparison rules, rows with a NULL resourceVersion match neither
     * != test and are kept. The delete runs outside any explicit transaction.
     */
    suspend fun removeOthers(curVersion: String, oldVersion: String) = withContext(Dispatchers.IO) {
        val db = DBManager.getWritableDatabase()
        try {
            // Keep only the resources of the current and the previous version
            db?.delete(
                "OtaResourceEntity",
                "resourceVersion!=? and resourceVersion!=?",
                arrayOf(curVersion, oldVersion)
            )
        } catch (e: Exception) {
            // A failed delete is only logged; the caller gets no signal that old rows remain.
            LogUtil.eAiDEX("removeOthers error --> " + e.message)
        }
    }

}
