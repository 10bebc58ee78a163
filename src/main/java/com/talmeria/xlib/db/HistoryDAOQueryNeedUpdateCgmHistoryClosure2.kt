/*
 * Collects up to 1000 CGM history rows whose briefUploadState and rawUploadState are 2 and whose
 * uploadState is 1, ordered by idx. invoke runs one query, walks the cursor and builds a fully
 * populated CGMHistoryEntity per row. This includes the three raw readings, which are stored as
 * strings and passed through AesUtil.decrypt. The list grows row by row, so a failure partway
 * returns the rows already added. Errors are logged, and the cursor is closed in every case.
 */
package com.talmeria.xlib.db

import android.database.Cursor

import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil

import kotlinx.coroutines.CoroutineScope

internal class HistoryDAOQueryNeedUpdateCgmHistoryClosure2 : suspend (CoroutineScope) -> MutableList<CGMHistoryEntity> {

    override suspend fun invoke(scope: CoroutineScope): MutableList<CGMHistoryEntity> {
        val list = mutableListOf<CGMHistoryEntity>()
        var cursor: Cursor? = null
        try {
            val db = DBManager.writableDatabase
            // Ordering by idx with a limit of 1000 returns the lowest-idx matching rows, so more
            // than 1000 matches need further calls to reach the rest.
            cursor = db?.query(
                "CGMHistoryEntity", null,
                "${CGMHistoryEntity::briefUploadState.name}=? AND ${CGMHistoryEntity::rawUploadState.name}=? AND " +
                        "${CGMHistoryEntity::uploadState.name}=?",
                arrayOf("2", "2", "1"),
                null,
                null,
                "idx", "1000"
            )
            // A null database gives a null cursor, and an empty result skips the loop; either way
            // an empty list is returned.
            cursor?.apply {
                if ((count > 0)) {
                    moveToFirst()
                    for (i in 0 until count) {
                        // The entity is added only after its whole apply block succeeds, so a row
                        // whose mapping throws is dropped along with every row after it.
                        list.add(CGMHistoryEntity().apply {
                            idx = getLong(getColumnIndexOrThrow(CGMHistoryEntity::idx.name))
                            sensorId = getString(getColumnIndexOrThrow(CGMHistoryEntity::sensorId.name))
                            quality = getInt(getColumnIndexOrThrow(CGMHistoryEntity::quality.name))
                            eventWarning = getInt(getColumnIndexOrThrow(CGMHistoryEntity::eventWarning.name))
                            uploadState = getInt(getColumnIndexOrThrow(CGMHistoryEntity::uploadState.name))
                            briefUploadState =
                                getInt(getColumnIndexOrThrow(CGMHistoryEntity::briefUploadState.name))
                            rawUploadState = getInt(getColumnIndexOrThrow(CGMHistoryEntity::rawUploadState.name))
                            deviceSn =
                                getString(getColumnIndexOrThrow(CGMHistoryEntity::deviceSn.name))
                            // The timestamp and appTimeZone fields come from columns named
                            // deviceTimeStamp and timeZone, not from the property names.
                            timestamp = getLong(getColumnIndexOrThrow("deviceTimeStamp"))
                            appTime = getString(getColumnIndexOrThrow(CGMHistoryEntity::appTime.name))
                            appTimeZone =
                                getString(getColumnIndexOrThrow("timeZone"))
                            dstOffset = getString(getColumnIndexOrThrow(CGMHistoryEntity::dstOffset.name))
                            glucose = getInt(getColumnIndexOrThrow(CGMHistoryEntity::glucose.name))
                            // smooth is assigned only for a non-null column; otherwise the entity
                            // keeps whatever default CGMHistoryEntity gives it.
                            getColumnIndexOrThrow(CGMHistoryEntity::smooth.name).let { index ->
                                if (!isNull(index)) {
                                    smooth = getFloat(index)
                                }
                            }
                            smoothState =
                                getInt(getColumnIndexOrThrow(CGMHistoryEntity::smoothState.name))
                            rawIsValid = getInt(getColumnIndexOrThrow(CGMHistoryEntity::rawIsValid.name))
                            glucoseIsValid =
                                getInt(getColumnIndexOrThrow(CGMHistoryEntity::glucoseIsValid.name))
                            status = getInt(getColumnIndexOrThrow(CGMHistoryEntity::status.name))
                            timeOffset = getInt(getColumnIndexOrThrow(CGMHistoryEntity::timeOffset.name))
                            // The decrypted text is compared with the literal string "null", which
                            // maps to a null reading. Any other text goes through toFloat, so
                            // "5.25" becomes 5.25f, while a non-numeric value throws
                            // NumberFormatException into the catch. rawTwo and rawVc below follow
                            // the same rule.
                            AesUtil.decrypt(getString(getColumnIndexOrThrow(CGMHistoryEntity::rawOne.name))).let {
                                rawOne = if (it == "null") {
                                    null
                                } else {
                                    it.toFloat()
                                }
                            }
                            AesUtil.decrypt(getString(getColumnIndexOrThrow(CGMHistoryEntity::rawTwo.name))).let {
                                rawTwo = if (it == "null") {
                                    null
                                } else {
                                    it.toFloat()
                                }
                            }
                            AesUtil.decrypt(getString(getColumnIndexOrThrow(CGMHistoryEntity::rawVc.name))).let {
                                rawVc = if (it == "null") {
                                    null
                                } else {
                                    it.toFloat()
                                }
                            }
                            frontRecordId =
                                getString(getColumnIndexOrThrow(CGMHistoryEntity::frontRecordId.name))
                            cgmRecordId =
                                getString(getColumnIndexOrThrow(CGMHistoryEntity::cgmRecordId.name))
                            autoIncrementColumn =
                                getLong(getColumnIndexOrThrow(CGMHistoryEntity::autoIncrementColumn.name))
                            other =
                                getString(getColumnIndexOrThrow(CGMHistoryEntity::other.name))
                            data =
                                getString(getColumnIndexOrThrow(CGMHistoryEntity::data.name))
                        })
                        moveToNext()
                    }
                }
            }
        } catch (e: Exception) {
            // Only the message is logged; the list returned below still holds the rows mapped
            // before the failure.
            LogUtil.eAiDEX("queryNeedUpdateCgmHistory err -> ${e.message}")
        } finally {
            cursor?.close()
        }
        return list
    }
}
