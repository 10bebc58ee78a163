/*
 * Decides whether a sensor needs replacing, based on the time offsets of its error records
 * (history status 2). Offsets build up in the shared tempErrorList. initDeviceStatus clears the
 * list and seeds it from the database, checkDeviceErrorStatus then adds each incoming batch, and
 * checkErrorList applies two rules to it. A hit stores (true, offset) in the entity's
 * needReplaceInfo and sets SENSOR_STATUS_REPLACE_1. Because the list and the run counter live in
 * this object, they are shared by every caller.
 */
package com.talmeria.xlib.ble.device

import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.state.SensorStatus
import com.talmeria.xlib.state.StatesManager
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import com.talmeria.xlib.util.toHistoryDate
import com.zenlator.blecomm.parser.AidexXHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DeviceInitializationTool {
    /**
     * Run length lives in this object and is reset before each scan of the error list.
     */
    private var timesInARow = 1

    /**
     * The window rule needs 20 errors within 30 offset units, and the run rule needs 15
     * consecutive offsets.
     */
    private const val REPLACE_MAX_TIMES = 20
    private const val REPLACE_MAX_RANGE = 30
    private const val REPLACE_MAX_TIME_IN_A_ROW = 15

    internal var tempErrorList = mutableListOf<Int>()

    //替换判断
    internal fun checkErrorList(errorList: MutableList<Int>, model: DeviceModel) {
        // Run rule: an offset exactly one above the previous one extends the run, and any other
        // gap restarts it at 1. Example: 200, 201, …, 214 reaches 15 at 214, so 214 is flagged.
        if (errorList.size >= REPLACE_MAX_TIME_IN_A_ROW) {
            val start = 1
            val end = errorList.size
            timesInARow = 1
            for (i in start until end) {
                if (errorList[i] == errorList[i - 1] + 1) {
                    timesInARow += 1
                    if (timesInARow >= REPLACE_MAX_TIME_IN_A_ROW) {
                        model.entity.needReplaceInfo = Pair(true, errorList[i])
                        StatesManager.setState(SensorStatusEntity(SensorStatus.SENSOR_STATUS_REPLACE_1, null, null, null, null, null))
                        LogUtil.eAiDEX("Need replace begin ${errorList[i]}")
                        break
                    }
                } else {
                    timesInARow = 1
                }
            }
        }
        // Window rule, skipped once a replacement is flagged: it compares the first and last
        // offsets of each 20-entry window, in order. Example: offsets 100 and 125 at positions 0
        // and 19 differ by 25 ≤ 30, so 125 is flagged.
        if (errorList.size >= REPLACE_MAX_TIMES) {
            if (model.entity.needReplaceInfo == null || model.entity.needReplaceInfo?.first == false) {
                val start = 0
                val end = errorList.size
                for (i in start until end - 19) {
                    val elementBefore = errorList[i]
                    val elementBehind = errorList[i + 19]
                    if (elementBehind - elementBefore <= REPLACE_MAX_RANGE) {
                        model.entity.needReplaceInfo = Pair(true, elementBehind)
                        StatesManager.setState(SensorStatusEntity(SensorStatus.SENSOR_STATUS_REPLACE_1, null, null, null, null, null))
                        LogUtil.eAiDEX("Need replace begin $elementBehind")
                        break
                    } else if (i == errorList.size - 20) {
                        tempErrorList = errorList.subList(i, errorList.size)
                        SharedPreferencesUtils.instance()
                            .putIntegerParam("already.check.index-${model.entity.sensorId}", elementBefore)
                        break
                    }
                }
            }
        }
    }

    /**
     * Adds the offsets of status-2 entries; checkErrorList runs only if this batch added at least
     * one.
     */
    fun checkDeviceErrorStatus(model: DeviceModel, list: List<AidexXHistoryEntity>) {
        var erroFlagS = false
        list.forEach {
            if (it.status == 2) {
                tempErrorList.add(it.timeOffset)
                erroFlagS = true
            }
        }
        if (erroFlagS) {
            checkErrorList(tempErrorList, model)
        }
    }

    /**
     * Runs on Dispatchers.IO and clears tempErrorList first, so it must come before
     * checkDeviceErrorStatus adds batches. A null sensorId ends it right after the clear.
     */
    suspend fun initDeviceStatus(model: DeviceModel) {
        withContext(Dispatchers.IO) {
            tempErrorList.clear()
            val timeout = 5L * 60L * 1000L//5分钟内，血糖有效
            val sensorId = model.entity.sensorId ?: return@withContext
            val entity = HistoryDAO.queryTheLastValidHistory(sensorId)
            // Restores the latest reading only if it is less than 5 minutes old: a record 4
            // minutes old sets the glucose, its level and the time, while one 6 minutes old leaves
            // them unset.
            if (entity != null && model.entity.sensorStartTime != null) {
                val createTime = entity.timeOffset.toHistoryDate(model.entity.sensorStartTime!!)
                if ((System.currentTimeMillis() - createTime.time) < timeout) {
                    model.apply {
                        isHistoryValid = true
                        lastHistoryTime = createTime
                        glucose = entity.glucose?.toFloat()
                        glucoseLevel = getGlucoseLevel(entity.glucose?.toFloat())
                    }
                }
            }

            // A stored (true, _) re-applies the replace state and a stored (false, _) does
            // nothing. Only when no info exists is the list seeded from the saved index and
            // checked.
            if (model.entity.needReplaceInfo != null) {
                if (model.entity.needReplaceInfo!!.first) {
                    StatesManager.setState(SensorStatusEntity(SensorStatus.SENSOR_STATUS_REPLACE_1, null, null, null, null, null))
                }
            } else {
                val alreadyCheckedId = SharedPreferencesUtils.instance()
                    .getIntegerParam("already.check.index-$sensorId", 0)
                tempErrorList.addAll(HistoryDAO.queryErrorTimeOffsetById(sensorId, alreadyCheckedId))//读历史额外算法所需的数据
                checkErrorList(tempErrorList, model)
            }

        }
    }
}
