package com.talmeria.xlib.db

import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.CoroutineScope

private const val dbName: String = "OtaResourceEntity"

/**
 * Deletes every OTA resource whose version is neither [curVersion] nor [oldVersion],
 * including rows without a version. Returns the number of deleted rows,
 * null without a database, or Unit on failure.
 */
class OtaResourceDAORemoveOthersClosure2(
    private val curVersion: String,
    private val oldVersion: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return try {
            // The explicit IS NULL clause is needed because in SQL a NULL resourceVersion makes
            // both != tests unknown, so without it versionless rows would be kept.
            DBManager.writableDatabase?.delete(
                dbName, "(resourceVersion != ? AND resourceVersion != ?) OR resourceVersion IS NULL", arrayOf(curVersion, oldVersion)
            )
        } catch (e: Exception) {
            LogUtil.eAiDEX("removeOthers error" + e.message)
            // Returning Unit instead of null lets callers tell a failed delete apart from a
            // missing database.
            Unit
        }
    }
}
