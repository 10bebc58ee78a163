/*
 * Loads CGM history rows for one time window and splits them into settled history and a buffer of
 * recent records. invoke uses a filtered query ordered by timeOffset when a device serial is
 * given, and an unfiltered raw query otherwise. It then maps each cursor row into a
 * CGMHistoryEntity. The split point is the default transmitter's briefIndex minus
 * SmoothGlucose.refreshLength(), compared with each row's timeOffset. Both lists are attached to a
 * new CGMDataEntity only after the cursor is fully read, and the cursor is closed in every case.
 */
package com.talmeria.xlib.db

import android.database.Cursor

import com.talmeria.retro.SmoothGlucose
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.entity.CGMDataEntity
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.util.LogUtil

import kotlinx.coroutines.CoroutineScope

import java.util.Date

/**
 * Binds one device serial and an inclusive date window. As a suspend function type taking a
 * CoroutineScope, it can be handed to code that runs such blocks.
 */
internal class HistoryDAOQueryHistoryByTimeRangeClosure2(
    private val deviceSn: String?,
    private val beginDate: Date,
    private val endDate: Date
) : suspend (CoroutineScope) -> CGMDataEntity {

    /**
     * Query and mapping errors do not escape: they are logged, and a CGMDataEntity is still
     * returned.
     */
    override suspend fun invoke(scope: CoroutineScope): CGMDataEntity {
        LogUtil.dAiDEX("queryHistoryByTimeRange $deviceSn range:$beginDate(${beginDate.time}) ~ $endDate(${endDate.time})")
        var cursor: Cursor? = null
        val dataEntity = CGMDataEntity()
        try {
            val db = DBManager.writableDatabase
            LogUtil.dAiDEX("queryHistoryByTimeRange db ${db?.version}")
            // A non-empty serial uses bound arguments and orders rows by timeOffset ascending. A
            // null or empty serial falls to the raw query below, which matches every device and
            // has no ORDER BY, so those rows come in the database's own order.
            cursor = if (!deviceSn.isNullOrEmpty()) {
                db?.query(
                    "CGMHistoryEntity", null,
                    "deviceTimeStamp >= ? and deviceTimeStamp <= ? and deviceSn = ? ",
                    arrayOf(beginDate.time.toString(), endDate.time.toString(), deviceSn),
                    null, null, CGMHistoryEntity::timeOffset.name, null
                )
            } else {
                db?.rawQuery(
                    "SELECT * FROM CGMHistoryEntity WHERE " +
                            "deviceTimeStamp >= ${beginDate.time} and deviceTimeStamp  <= ${endDate.time}",
                    null
                )
            }
            val smoothLength = SmoothGlucose.refreshLength()
            val transmitter = TransmitterManager.instance().default
            // Worked split: briefIndex 1000 and refreshLength 30 give smoothTime 970, so a row at
            // offset 971 goes to bufferList and one at 970 goes to historyList. With no default
            // transmitter or entity, begin is 0 and smoothTime is minus the refresh length.
            val begin = transmitter?.entity?.briefIndex ?: 0
            // records newer than this offset may still be re-smoothed and go to the buffer list
            val smoothTime = begin - smoothLength
            val bufferList = ArrayList<CGMHistoryEntity>()
            val historyList = ArrayList<CGMHistoryEntity>()
            // A null database leaves cursor null, so this block is skipped and both lists stay
            // empty.
            cursor?.apply {
                if (count > 0) {
                    LogUtil.dAiDEX("queryHistoryByTimeRange count > 0")
                    moveToFirst()
                    // moveToFirst followed by one moveToNext per pass walks exactly count rows.
                    // Each column is looked up by name, and a missing one throws into the catch.
                    for (i in 0 until count) {
                        val entity = CGMHistoryEntity()
                        entity.idx = getLong(getColumnIndexOrThrow(CGMHistoryEntity::idx.name))
                        entity.sensorId = getString(getColumnIndexOrThrow(CGMHistoryEntity::sensorId.name))
                        entity.eventWarning =
                            getInt(getColumnIndexOrThrow("eventWarning"))
                        entity.deviceSn = getString(getColumnIndexOrThrow(CGMHistoryEntity::deviceSn.name))
                        entity.timestamp = getLong(getColumnIndexOrThrow("deviceTimeStamp"))
                        entity.appTime = getString(getColumnIndexOrThrow(CGMHistoryEntity::appTime.name))
                        entity.appTimeZone =
                            getString(getColumnIndexOrThrow("timeZone"))
                        entity.dstOffset =
                            getString(getColumnIndexOrThrow(CGMHistoryEntity::dstOffset.name))
                        entity.glucose = getInt(getColumnIndexOrThrow(CGMHistoryEntity::glucose.name))
                        entity.smooth = getFloat(getColumnIndexOrThrow(CGMHistoryEntity::smooth.name))
                        entity.rawIsValid =
                            getInt(getColumnIndexOrThrow(CGMHistoryEntity::rawIsValid.name))
                        entity.glucoseIsValid =
                            getInt(getColumnIndexOrThrow(CGMHistoryEntity::glucoseIsValid.name))
                        entity.status = getInt(getColumnIndexOrThrow(CGMHistoryEntity::status.name))
                        entity.timeOffset = getInt(getColumnIndexOrThrow(CGMHistoryEntity::timeOffset.name))
                        entity.deviceStatus =
                            getInt(getColumnIndexOrThrow(CGMHistoryEntity::deviceStatus.name))
                        entity.frontRecordId =
                                getString(getColumnIndexOrThrow(CGMHistoryEntity::frontRecordId.name))

                        if (entity.timeOffset > smoothTime) {
                            bufferList.add(entity)
                        } else {
                            historyList.add(entity)
                        }
                        moveToNext()
                    }
                } else {
                    LogUtil.dAiDEX("queryHistoryByTimeRange count = 0")
                }
            }
            if (historyList.isNotEmpty()) {
                LogUtil.dAiDEX("HistoryList :${historyList.first().timeOffset} - ${historyList.last().timeOffset} (${historyList.size})")
            } else {
                LogUtil.dAiDEX("historyList.isEmpty")
            }
            if (bufferList.isNotEmpty()) {
                LogUtil.dAiDEX("BufferList :${bufferList.first().timeOffset} - ${bufferList.last().timeOffset} (${bufferList.size})")
            } else {
                LogUtil.dAiDEX("BufferList.isEmpty")
            }
            // The lists are attached only after every row is read, so any exception above leaves
            // dataEntity with whatever defaults CGMDataEntity sets.
            dataEntity.historyList = historyList
            dataEntity.bufferList = bufferList
        } catch (e: Exception) {
            LogUtil.dAiDEX("queryHistoryByTimeRange err:${e.message},${e.cause?.message}")
        } finally {
            cursor?.close()
        }
        return dataEntity
    }
}
