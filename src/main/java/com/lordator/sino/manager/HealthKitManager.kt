/*
 * Reads health measurements and workout records through the HiHealth data store, the
 * HuaweiHiHealth controllers and a REST service. Each sample becomes a PutDataBean holding start
 * and end times, a quantity type and string values. Most readers parse a start timestamp and take
 * the current time from TimeUtils.getDateStrss as the end. They then cut that span into windows
 * with queryDataList, start one asynchronous read per window into a shared result list, and invoke
 * the caller's callback once a counter of finished windows reaches the window count. init must
 * store an Activity before any reader runs, accessToken must be set before the REST-based readers,
 * and the companion object exposes one lazily created shared instance.
 */
package com.lordator.sino.manager

import android.app.Activity

import androidx.annotation.Keep

import com.lordator.sino.api.Api
import com.lordator.sino.api.ApiData
import com.lordator.sino.bean.ChronicDateBean
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.utils.MapUtil
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.huawei.hihealthkit.HiHealthDataQuery
import com.huawei.hihealthkit.HiHealthDataQueryOption
import com.huawei.hihealthkit.data.HiHealthPointData
import com.huawei.hihealthkit.data.HiHealthSessionData
import com.huawei.hihealthkit.data.HiHealthSetData
import com.huawei.hihealthkit.data.store.HiHealthDataStore
import com.huawei.hmf.tasks.Task
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.hihealth.SettingController
import com.huawei.hms.hihealth.data.ActivityRecord
import com.huawei.hms.hihealth.data.DataType
import com.huawei.hms.hihealth.data.HealthDataTypes
import com.huawei.hms.hihealth.options.ActivityRecordReadOptions
import com.huawei.hms.hihealth.options.ReadOptions
import com.huawei.hms.hihealth.result.ReadReply

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Keep
@Suppress("UNCHECKED_CAST")
class HealthKitManager {

    /**
     * Wraps the single stored height in one PutDataBean whose start and end are both the given
     * time string. The callback receives one entry when getHeight reports errorCode 0, and an
     * empty list otherwise. A null activity makes the !! throw into the catch below, which also
     * answers with an empty list.
     */
    fun readHeight(time: String?, heights: ((list: List<PutDataBean>) -> Unit)?) {
        try {
            HiHealthDataStore.getHeight(activity!!) { errorCode, data ->
                if (errorCode == 0) {
                    val dataList = arrayListOf<PutDataBean>()
                    // On success the payload is cast to Int; a height of 170 gives
                    // quantityValueString "170" and quantity "170 ", with the trailing space that
                    // the other readers also append.
                    val heightData = data as Int
                    val entity = PutDataBean()
                    entity.apply {
                        endDate = time
                        startDate = time
                        quantityType = "HKQuantityTypeIdentifierHeight"
                        quantityValueString = heightData.toString()
                        quantity = "$heightData "
                    }
                    dataList.add(entity)
                    heights?.invoke(dataList)
                } else {
                    data as String
                    heights?.invoke(arrayListOf())
                }
            }
        } catch (e: Exception) {
            heights?.invoke(arrayListOf())
        }
    }

    /**
     * Runs the two reads in sequence rather than in parallel, because the height entry is stamped
     * with the time of the newest weight result.
     */
    fun readWeightAndHeight(
        startTime: String,
        heights: ((List<PutDataBean>) -> Unit)?,
        weight: ((List<PutDataBean>) -> Unit)?
    ) {
        // Height uses the end date of the last weight entry, converted by
        // TimeUtils.localDateTimeToStr, or the current time string when no weight was found. Both
        // callbacks fire from inside the height callback, with heights first and weight second.
        readWeight(startTime) { it ->
            readHeight(
                if (it.isEmpty()) TimeUtils.getDateStrss()
                else TimeUtils.localDateTimeToStr(it[it.size - 1].endDate)
            ) { list ->
                heights?.invoke(list)
                weight?.invoke(it)
            }
        }
    }

    //身高结束

    /**
     * 体重
     */

    fun readWeight(startTime: String, weight: ((list: List<PutDataBean>) -> Unit)?) {
        // Start and end are parsed with the same pattern, so the string from
        // TimeUtils.getDateStrss must also match "yyyy-MM-dd HH:mm:ss". A parse failure of either
        // string answers with an empty list. No Locale is passed, so the device default applies.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startCalendar: Date?
        val endCalendar: Date?
        try {
            startCalendar = dateFormat.parse(startTime)
            endCalendar = dateFormat.parse(TimeUtils.getDateStrss())
        } catch (e: ParseException) {
            weight?.invoke(arrayListOf())
            logger("Time parsing error")
            return
        }
        // A start equal to or later than now returns an empty list without issuing any read.
        if (startCalendar!!.time >= endCalendar!!.time) {
            weight?.invoke(arrayListOf())
            return
        }
        try {
            val list = arrayListOf<ChronicDateBean>()
            // When TimeUtils.timeDifference accepts the span, it is read as one window. Otherwise
            // queryDataList cuts it into consecutive 28-day windows followed by a final remainder
            // window.
            if (TimeUtils.timeDifference(
                    startCalendar,
                    endCalendar
                )
            ) {
                list.add(ChronicDateBean(startCalendar, endCalendar))
            } else {
                queryDataList(startCalendar, endCalendar, list)
            }
            // Without this check no read would start, the counter would never reach list.size, and
            // the callback would never fire.
            if (list.isEmpty()) {
                weight?.invoke(arrayListOf())
                return
            }
            val result = arrayListOf<PutDataBean>()
            // Counts finished windows, whether they succeeded or failed. All reads append to the
            // same result list, and the callback fires once, when the last window reports. Entries
            // are therefore grouped by window in completion order, not sorted by time.
            var successfulCallbacks = 0
            list.forEachIndexed { _, bodyWeightDate ->
                val readOption = ReadOptions.Builder().read(
                    DataType.DT_INSTANTANEOUS_BODY_WEIGHT
                )
                    .setTimeRange(
                        bodyWeightDate.startTime!!.time,
                        bodyWeightDate.endTime!!.time,
                        TimeUnit.MILLISECONDS
                    )
                    .build()
                // Each window gets its own DataController read of the instantaneous body-weight
                // type over the window's millisecond range.
                val readReplyTask = HuaweiHiHealth.getDataController(activity!!).read(readOption)
                readReplyTask.addOnSuccessListener {
                    logger("Success read a SampleSets from HMS core")
                    val sampleSets = it.sampleSets
                    for (sampleSet in sampleSets) {
                        val samplePoints = sampleSet.samplePoints
                        for (i in samplePoints) {
                            val fields = i.dataType.fields
                            for (field in fields) {
                                println("哈哈哈：${field.name}")
                                // Only fields named body_weight become entries. Start and end
                                // dates are both set from the point's start time.
                                if (field.name == "body_weight") {
                                    val entity = PutDataBean()
                                    entity.apply {
                                        this.endDate =
                                            TimeUtils.stampToTime(i.getStartTime(TimeUnit.MILLISECONDS))
                                        this.startDate =
                                            TimeUtils.stampToTime(i.getStartTime(TimeUnit.MILLISECONDS))
                                        this.quantityType = "HKQuantityTypeIdentifierBodyMass"
                                        this.quantityValueString = i.getFieldValue(field).toString()
                                        this.quantity = "${i.getFieldValue(field)} "
                                    }
                                    result.add(entity)
                                }
                            }
                        }
                    }
                    // A failed window contributes no entries but must still advance the counter;
                    // otherwise the total would never reach list.size and the collected results
                    // would never be delivered.
                    ++successfulCallbacks
                    if (successfulCallbacks == list.size) {
                        weight?.invoke(result)
                    }
                }.addOnFailureListener {
                    ++successfulCallbacks
                    if (successfulCallbacks == list.size) {
                        weight?.invoke(result)
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while building the windows or starting the reads, including a null
            // activity, answer with an empty list.
            weight?.invoke(arrayListOf())
        }
    }

    /**
     *
     * 体重 结束
     */

    /**
     * 运动强度
     */

    fun readStrength(startTime: String, type: String, weight: ((list: List<PutDataBean>) -> Unit)?) {
        // Reads daily exercise-intensity summaries through readDailySummation. That call takes
        // days as yyyyMMdd integers, so startTimes and endTimes are assembled from calendar
        // fields. Month is zero-based in Calendar, hence the +1, and makeUp pads the month and
        // day; month 3 and day 7 append "0307" after the four-digit year before toInt.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startCalendar: Date?
        val endCalendar: Date?
        var startTimes: Int
        val endTimes: Int
        try {
            startCalendar = dateFormat.parse(startTime)
            val instance = Calendar.getInstance()
            instance.time = startCalendar
            startTimes =
                "${instance[Calendar.YEAR]}${makeUp(instance[Calendar.MONTH] + 1)}${makeUp(instance[Calendar.DAY_OF_MONTH])}".toInt()
            endCalendar = dateFormat.parse(TimeUtils.getDateStrss())
            val endInstance = Calendar.getInstance()
            endInstance.time = endCalendar
            endTimes =
                "${endInstance[Calendar.YEAR]}${makeUp(endInstance[Calendar.MONTH] + 1)}${makeUp(endInstance[Calendar.DAY_OF_MONTH])}".toInt()
        } catch (e: ParseException) {
            weight?.invoke(arrayListOf())
            return
        }
        try {
            // Range too long: only read the last 28 days
            if (!TimeUtils.timeDifference(
                    startCalendar,
                    endCalendar
                )
            ) {
                // The 28 days are counted back from the end date, so a long range keeps only the
                // most recent days. startCalendar itself is left unchanged for the ordering check
                // that follows.
                val startInstance = Calendar.getInstance()
                startInstance.time = endCalendar
                startInstance.add(Calendar.DAY_OF_MONTH, -28)
                startTimes =
                    "${startInstance[Calendar.YEAR]}${makeUp(startInstance[Calendar.MONTH] + 1)}${makeUp(startInstance[Calendar.DAY_OF_MONTH])}".toInt()
            }
            // This check runs after the day integers are built. A start at or after now still
            // returns an empty list before any query.
            if (startCalendar!!.time >= endCalendar!!.time) {
                weight?.invoke(arrayListOf())
                return
            }
            // A single readDailySummation task covers all days, so this reader calls back directly
            // instead of using the window counter that the other readers use.
            val task = HuaweiHiHealth.getDataController(activity!!)
                .readDailySummation(DataType.DT_CONTINUOUS_EXERCISE_INTENSITY_V2, startTimes, endTimes)
            task.addOnSuccessListener { sampleSet ->
                val stepsResult = arrayListOf<PutDataBean>()
                sampleSet.samplePoints.forEach { point ->
                    point.fieldValues.forEach { entry ->
                        if (entry.key == "intensity_map(f)") {
                            try {
                                val entity = PutDataBean()
                                entity.apply {
                                    endDate = TimeUtils.stampToTime(point.getEndTime(TimeUnit.MILLISECONDS))
                                    startDate = TimeUtils.stampToTime(point.getStartTime(TimeUnit.MILLISECONDS))
                                    quantityType = type
                                    val intensity = entry.value.map.map {
                                        it.value.asIntValue()
                                    }.sum()
                                    quantityValueString = intensity.toString()
                                    quantity = "$intensity "
                                }
                                stepsResult.add(entity)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                weight?.invoke(stepsResult)
            }
            // A failed task answers with an empty list. The success and failure listeners are
            // attached to the same task, so only one of them runs.
            task.addOnFailureListener {
                weight?.invoke(arrayListOf())
            }
        } catch (e: Exception) {
            weight?.invoke(arrayListOf())
        }
    }

    // 运动强度 结束

    //体脂
    fun readBodyFat(startTime: String, type: String, weight: ((list: List<PutDataBean>) -> Unit)?) {
        // Same windowing and counter scheme as readWeight. It reads the instantaneous body-weight
        // data type and keeps only fields named body_fat_rate, each passed through
        // MapUtil.decimal.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startCalendar: Date?
        val endCalendar: Date?
        try {
            startCalendar = dateFormat.parse(startTime)
            endCalendar = dateFormat.parse(TimeUtils.getDateStrss())
        } catch (e: ParseException) {
            logger("Time parsing error")
            weight?.invoke(arrayListOf())
            return
        }
        try {
            val list = arrayListOf<ChronicDateBean>()
            if (TimeUtils.timeDifference(
                    startCalendar,
                    endCalendar
                )
            ) {
                list.add(ChronicDateBean(startCalendar, endCalendar))
            } else {
                // The !! operators here are reached only after a successful parse, which assigned
                // both dates.
                queryDataList(startCalendar!!, endCalendar!!, list)
            }
            val result = arrayListOf<PutDataBean>()
            var successfulCallbacks = 0
            list.forEachIndexed { _, bodyWeightDate ->
                val readOption = ReadOptions.Builder().read(
                    DataType.DT_INSTANTANEOUS_BODY_WEIGHT
                )
                    .setTimeRange(
                        bodyWeightDate.startTime!!.time,
                        bodyWeightDate.endTime!!.time,
                        TimeUnit.MILLISECONDS
                    )
                    .build()
                HuaweiHiHealth.getDataController(activity!!).read(readOption).addOnSuccessListener { reply ->
                    logger("Success read a SampleSets from HMS core")
                    reply.sampleSets.forEach { sampleSet ->
                        sampleSet.samplePoints.forEach { point ->
                            point.dataType.fields.forEach { field ->
                                println("哈哈哈：${field.name}")
                                if (field.name == "body_fat_rate") {
                                    try {
                                        val s = MapUtil.decimal(point.getFieldValue(field).toString())
                                        // A value whose decimal string parses to 0.0 or less is
                                        // dropped, so only positive rates become entries. The
                                        // formatted string s is used for both the value and the
                                        // quantity.
                                        if (s.toDouble() > 0.0) {
                                            val entity = PutDataBean()
                                            entity.apply {
                                                this.endDate =
                                                    TimeUtils.stampToTime(point.getStartTime(TimeUnit.MILLISECONDS))
                                                this.startDate =
                                                    TimeUtils.stampToTime(point.getStartTime(TimeUnit.MILLISECONDS))
                                                this.quantityType = type
                                                this.quantityValueString = s
                                                this.quantity = "$s "
                                            }
                                            result.add(entity)
                                        }
                                    } catch (e: Exception) {
                                        // If formatting or parsing a value throws, that value is
                                        // skipped. When Api.isChronic is true, the raw value and
                                        // the exception are also shown as a toast.
                                        if (Api.isChronic()) {
                                            ToastUtils.showToast(
                                                "" + point.getFieldValue(field) + e
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ++successfulCallbacks
                    if (successfulCallbacks == list.size) {
                        weight?.invoke(result)
                    }
                }.addOnFailureListener {
                    ++successfulCallbacks
                    if (successfulCallbacks == list.size) {
                        weight?.invoke(result)
                    }
                }
            }
        } catch (e: Exception) {
            weight?.invoke(arrayListOf())
        }
    }

    //体脂 结束
    /**
     * 步数
     */

    fun readSeep(startTime: String, type: String, weight: ((list: List<PutDataBean>) -> Unit)?) {
        // Reads daily step totals. When no Activity is set, it returns without invoking the
        // callback at all. The parse and range failures below, by contrast, answer with an empty
        // list.
        if (activity == null) return
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startCalendar: Date?
        val endCalendar: Date?
        try {
            startCalendar = dateFormat.parse(startTime)
            endCalendar = dateFormat.parse(TimeUtils.getDateStrss())
        } catch (e: ParseException) {
            weight?.invoke(arrayListOf())
            logger("Time parsing error")
            return
        }
        if (startCalendar!!.time >= endCalendar!!.time) {
            weight?.invoke(arrayListOf())
            return
        }
        try {
            val list = arrayListOf<ChronicDateBean>()
            if (TimeUtils.timeDifference(
                    startCalendar,
                    endCalendar
                )
            ) {
                list.add(ChronicDateBean(startCalendar, endCalendar))
            } else {
                queryDataList(startCalendar, endCalendar, list)
            }
            if (list.isEmpty()) {
                weight?.invoke(arrayListOf())
                return
            }
            val result = arrayListOf<PutDataBean>()
            var count = 0
            list.forEachIndexed { _, stepsBean ->
                val instance = Calendar.getInstance()
                // Each window's bounds are turned into yyyyMMdd integers, as in readStrength.
                // Adjacent windows from queryDataList share a boundary date, so that day is the
                // end day of one request and the start day of the next.
                instance.time = stepsBean.startTime!!
                val instance1 = Calendar.getInstance()
                instance1.time = stepsBean.endTime!!
                val startTimes =
                    "${instance[Calendar.YEAR]}${makeUp(instance[Calendar.MONTH] + 1)}${makeUp(instance[Calendar.DAY_OF_MONTH])}".toInt()
                val endTimes =
                    "${instance1[Calendar.YEAR]}${makeUp(instance1[Calendar.MONTH] + 1)}${makeUp(instance1[Calendar.DAY_OF_MONTH])}".toInt()
                val task = HuaweiHiHealth.getDataController(activity!!)
                    .readDailySummation(DataType.DT_CONTINUOUS_STEPS_DELTA, startTimes, endTimes)
                task.addOnSuccessListener { sampleSet ->
                    sampleSet.samplePoints.forEach { point ->
                        point.dataType.fields.forEach { field ->
                            if (field.name == "steps") {
                                val entity = PutDataBean()
                                entity.apply {
                                    endDate = TimeUtils.stampToTime(point.getStartTime(TimeUnit.MILLISECONDS))
                                    startDate = TimeUtils.stampToTime(point.getStartTime(TimeUnit.MILLISECONDS))
                                    quantityType = type
                                    quantityValueString = point.getFieldValue(field).toString()
                                    quantity = "${point.getFieldValue(field)} "
                                }
                                result.add(entity)

                            }
                        }
                    }
                    // As in the other windowed readers, success and failure both advance count,
                    // and the shared result list is delivered once, when the last window has
                    // reported.
                    ++count
                    if (count == list.size) {
                        weight?.invoke(result)
                    }
                }
                task.addOnFailureListener {
                    ++count
                    if (count == list.size) {
                        weight?.invoke(result)
                    }
                }
            }
        } catch (e: Exception) {
            weight?.invoke(arrayListOf())
        }
    }

    /**
     * Merges the sessions of one sleep stage into segments for readSleep; sleepType is copied into
     * valueString. A segment closes when a session ends more than one minute after the previous
     * session ended, and the last session always closes the current segment. For sessions A 0–10
     * min, B 10–20 min and C 40–50 min: B ends 10 min after A, so 0–10 is emitted and the start
     * moves to 10; C ends 30 min after B, so 10–20 is emitted and the start moves to 40; C is
     * last, so 40–50 is emitted.
     */
    @Throws(Exception::class)
    fun sleepListData(type: String, sleepType: Int, filter: List<*>): List<PutDataBean> {
        val listData = arrayListOf<PutDataBean>()
        // -1 marks an unset time, and the first session fills both values.
        var sleepStartTimes = -1L
        var sleepEndTimes = -1L
        filter.forEachIndexed { index, it ->
            it as HiHealthSessionData
            if (sleepStartTimes == -1L) {
                sleepStartTimes = it.startTime
            }
            if (sleepEndTimes == -1L) {
                sleepEndTimes = it.endTime
            }
            if ((it.endTime - sleepEndTimes) > 60 * 1000L) {
                val entity = PutDataBean()
                entity.apply {
                    this.endDate = TimeUtils.stampToTime(sleepEndTimes)
                    this.startDate = TimeUtils.stampToTime(sleepStartTimes)
                    this.quantityType = type
                    this.valueString = sleepType.toString()
                    // The duration from TimeUtils.formatSeconds is stored three times: as the
                    // interval string, as the quantity value and, with a trailing space, as the
                    // quantity.
                    this.sleepTimeIntervalString = TimeUtils.formatSeconds(
                        sleepStartTimes, sleepEndTimes
                    ).toString()

                    this.quantityValueString = TimeUtils.formatSeconds(
                        sleepStartTimes, sleepEndTimes
                    ).toString()
                    this.quantity = "${
                        TimeUtils.formatSeconds(
                            sleepStartTimes, sleepEndTimes
                        )
                    } "
                }
                listData.add(entity)
                sleepStartTimes = it.startTime
            }
            // If the last element also took the gap branch above, the start was just moved to that
            // element's start time, so it closes as a segment of its own.
            if (index == filter.size - 1) {
                sleepEndTimes = it.endTime
                val entity = PutDataBean()
                entity.apply {
                    this.endDate = TimeUtils.stampToTime(sleepEndTimes)
                    this.startDate = TimeUtils.stampToTime(sleepStartTimes)
                    this.quantityType = type
                    this.valueString = sleepType.toString()
                    this.sleepTimeIntervalString = TimeUtils.formatSeconds(
                        sleepStartTimes, sleepEndTimes
                    ).toString()

                    this.quantityValueString = TimeUtils.formatSeconds(
                        sleepStartTimes, sleepEndTimes
                    ).toString()
                    this.quantity = "${
                        TimeUtils.formatSeconds(
                            sleepStartTimes, sleepEndTimes
                        )
                    } "
                }
                listData.add(entity)
                sleepStartTimes = it.startTime
            }
            sleepEndTimes = it.endTime
        }
        // An empty filter returns an empty list, because both emitting branches run only inside
        // the loop.
        return listData
    }
    /**
     * 血氧
     */

    fun readBloodOxygen(startTime: String, type: String, weight: ((list: List<PutDataBean>) -> Unit)?) {
        // Reads SpO2 samples window by window and keeps the saturation field. A parse failure only
        // logs and returns, so the callback is not invoked in that case.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startCalendar: Date?
        val endCalendar: Date?
        try {
            startCalendar = dateFormat.parse(startTime)
            endCalendar = dateFormat.parse(TimeUtils.getDateStrss())
        } catch (e: ParseException) {
            logger("Time parsing error")
            return
        }
        try {
            val list = arrayListOf<ChronicDateBean>()
            if (TimeUtils.timeDifference(
                    startCalendar,
                    endCalendar
                )
            ) {
                list.add(ChronicDateBean(startCalendar, endCalendar))
            } else {
                queryDataList(startCalendar!!, endCalendar!!, list)
            }
            val result = arrayListOf<PutDataBean>()
            var successfulCallbacks = 0
            list.forEachIndexed { _, bodyWeightDate ->
                val readOption = ReadOptions.Builder().read(
                    HealthDataTypes.DT_INSTANTANEOUS_SPO2
                )
                    .setTimeRange(
                        bodyWeightDate.startTime!!.time,
                        bodyWeightDate.endTime!!.time,
                        TimeUnit.MILLISECONDS
                    )
                    .build()
                HuaweiHiHealth.getDataController(activity!!).read(readOption).addOnSuccessListener { reply ->
                    logger("Success read a SampleSets from HMS core")
                    reply.sampleSets.forEach { sampleSet ->
                        sampleSet.samplePoints.forEach { point ->
                            point.dataType.fields.forEach { field ->
                                println("哈哈哈：${field.name}")
                                if (field.name == "saturation") {
                                    val entity = PutDataBean()
                                    entity.apply {
                                        this.endDate = TimeUtils.stampToTime(point.getStartTime(TimeUnit.MILLISECONDS))
                                        this.startDate = TimeUtils.stampToTime(point.getStartTime(TimeUnit.MILLISECONDS))
                                        this.quantityType = type
                                        // The saturation value goes through MapUtil.decimal once
                                        // for quantityValueString and again for quantity, which
                                        // gets a trailing space.
                                        this.quantityValueString = point.getFieldValue(field).toString()
                                            .let { MapUtil.decimal(it) }
                                        this.quantity = point.getFieldValue(field).toString()
                                            .let { MapUtil.decimal(it) } + " "
                                    }
                                    result.add(entity)
                                }
                            }
                        }
                    }
                    ++successfulCallbacks
                    if (successfulCallbacks == list.size) {
                        weight?.invoke(result)
                    }
                }.addOnFailureListener {
                    ++successfulCallbacks
                    if (successfulCallbacks == list.size) {
                        weight?.invoke(result)
                    }
                }
            }
        } catch (e: Exception) {
            weight?.invoke(arrayListOf())
        }
    }


    /**
     *  血氧结束
     */

    /**
     * 血压
     */

    fun readBloodPressure(
        startTime: String, type: String,
        weight: ((listSystolic: List<PutDataBean>, listDiastole: List<PutDataBean>) -> Unit)?
    ) {
        // Delivers two lists through one callback: systolic and diastolic entries taken from the
        // same blood-pressure points into separate lists. Every early exit passes two empty lists,
        // so both parameters are always non-null.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startCalendar: Date?
        val endCalendar: Date?
        try {
            startCalendar = dateFormat.parse(startTime)
            endCalendar = dateFormat.parse(TimeUtils.getDateStrss())
        } catch (e: ParseException) {
            weight?.invoke(arrayListOf(), arrayListOf())
            logger("Time parsing error")
            return
        }
        try {
            val list = arrayListOf<ChronicDateBean>()
            if (TimeUtils.timeDifference(
                    startCalendar,
                    endCalendar
                )
            ) {
                list.add(ChronicDateBean(startCalendar, endCalendar))
            } else {
                queryDataList(startCalendar!!, endCalendar!!, list)
            }
            val resultSystolic = arrayListOf<PutDataBean>()
            val resultDiastole = arrayListOf<PutDataBean>()
            // One counter covers both lists, and the callback fires with both when the last window
            // reports, whether that window succeeded or failed.
            var successfulCallbacks = 0
            list.forEachIndexed { _, bodyWeightDate ->
                val readOption = ReadOptions.Builder().read(
                    HealthDataTypes.DT_INSTANTANEOUS_BLOOD_PRESSURE
                )
                    .setTimeRange(
                        bodyWeightDate.startTime!!.time,
                        bodyWeightDate.endTime!!.time,
                        TimeUnit.MILLISECONDS
                    )
                    .build()
                val readReplyTask = HuaweiHiHealth.getDataController(activity!!).read(readOption)
                readReplyTask.addOnSuccessListener { reply ->
                    val sampleSets = reply.sampleSets
                    sampleSets.forEach { sampleSet ->
                        sampleSet.samplePoints.forEach { point ->
                            point.dataType.fields.forEach { field ->
                                if (field.name == "systolic_pressure") {
                                    val entity = PutDataBean()
                                    entity.apply {
                                        this.endDate = TimeUtils.stampToTime(point.getStartTime(TimeUnit.MILLISECONDS))
                                        this.startDate = TimeUtils.stampToTime(point.getStartTime(TimeUnit.MILLISECONDS))
                                        this.quantityType = type
                                        this.quantityValueString = point.getFieldValue(field).toString()
                                        this.quantity = "${point.getFieldValue(field)} "
                                    }
                                    resultSystolic.add(entity)

                                }
                                // The sphygmus field is printed to standard output and is not
                                // returned.
                                if (field.name == "sphygmus") {
                                    println("${point.getFieldValue(field)} ")
                                }
                                if (field.name == "diastolic_pressure") {
                                    val entity = PutDataBean()
                                    entity.apply {
                                        this.endDate = TimeUtils.stampToTime(point.getStartTime(TimeUnit.MILLISECONDS))
                                        this.startDate = TimeUtils.stampToTime(point.getStartTime(TimeUnit.MILLISECONDS))
                                        this.quantityType = type
                                        this.quantityValueString = point.getFieldValue(field).toString()
                                        this.quantity = "${point.getFieldValue(field)} "
                                    }
                                    resultDiastole.add(entity)
                                }
                            }
                        }
                    }
                    ++successfulCallbacks
                    if (successfulCallbacks == list.size) {
                        weight?.invoke(resultSystolic, resultDiastole)
                    }
                }.addOnFailureListener {
                    ++successfulCallbacks
                    if (successfulCallbacks == list.size) {
                        weight?.invoke(resultSystolic, resultDiastole)
                    }
                }
            }
        } catch (e: Exception) {
            weight?.invoke(arrayListOf(), arrayListOf())
        }
    }

    /**
     * 血压结束
     *
     */

    /**
     * 血糖
     */
    fun readBloodSugar(startTime: String, type: String, weight: ((list: List<PutDataBean>) -> Unit)?) {
        // Binding the field to a local val exits without a callback when no Activity is set, and
        // lets one DataController serve every monthly window.
        val activity = activity ?: return
        val instance = HuaweiHiHealth.getDataController(activity)
        // Only the date part is parsed. DateFormat.parse(String) stops after the pattern, so a
        // full "yyyy-MM-dd HH:mm:ss" string also parses, with the time of day dropped.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE)
        val startCalendar: Date?
        try {
            startCalendar = formatter.parse(startTime)
        } catch (e: ParseException) {
            weight?.invoke(arrayListOf())
            logger("Time parsing error")
            return
        }
        try {
            val list = arrayListOf<ChronicDateBean>()
            // Both values here are strings passed to TimeUtils.timeDifferenceMonth. The loop below
            // builds remainder + 1 monthly windows, so a result of 0 gives one window and 2 gives
            // three.
            val startTimes = TimeUtils.formatDate(startTime)!!
            val endCalendar = TimeUtils.getDateStrss()!!
            //判断时间是否是同一个月，如果不是，则分割数据
            val remainder = TimeUtils.timeDifferenceMonth(startTimes, endCalendar)
            // Each window runs from the 1st of a month through the last second of that month's
            // last day. roll wraps DAY_OF_MONTH from 1 to the month's last day without changing the
            // month.
            if (remainder >= 0) {
                for (a in 0..remainder) {
                    val startDate = Calendar.getInstance()
                    // Each pass adds a months to the parsed start. Windows are therefore whole
                    // calendar months beginning with the start's own month: a start on day 15
                    // still reads from the 1st.
                    startDate.time = startCalendar!!
                    startDate.add(Calendar.MONTH, a)
                    val time1 = Calendar.getInstance()
                    time1.timeInMillis = (startDate.timeInMillis)
                    time1.set(Calendar.DAY_OF_MONTH, 1)
                    val time2 = Calendar.getInstance()
                    time2.timeInMillis = (startDate.timeInMillis)
                    time2.set(Calendar.DAY_OF_MONTH, 1)
                    time2.roll(Calendar.DAY_OF_MONTH, -1)
                    // For a 30-day month, day 1 rolls to day 30, adding a day reaches the 1st of
                    // the next month at 00:00:00, and subtracting one second gives 23:59:59 on day
                    // 30.
                    time2.add(Calendar.DAY_OF_MONTH, 1)
                    time2.add(Calendar.SECOND, -1)
                    list.add(ChronicDateBean(time1.time, time2.time))
                }


            }

            val result = arrayListOf<PutDataBean>()
            var count = 0
            list.forEachIndexed { _, stepsBean ->

                val readOption = ReadOptions.Builder()
                    .read(HealthDataTypes.DT_INSTANTANEOUS_BLOOD_GLUCOSE)
                    .setTimeRange(
                        stepsBean.startTime!!.time,
                        stepsBean.endTime!!.time,
                        TimeUnit.MILLISECONDS
                    )
                    .build()
                val updateStepsTask: Task<ReadReply> = instance.read(readOption)
                // addOnSuccessListener returns the task, so the failure listener below is attached
                // to the same blood-glucose read. Only fields named level become entries.
                val task = updateStepsTask.addOnSuccessListener { sample ->
                    sample.sampleSets.forEach { sampleSet ->
                        sampleSet.samplePoints.forEach { point ->
                            point.dataType.fields.forEach { field ->
                                if (field.name == "level") {
                                    val entity = PutDataBean()
                                    entity.apply {
                                        this.endDate = TimeUtils.stampToTime(point.getStartTime(TimeUnit.MILLISECONDS))
                                        this.startDate = TimeUtils.stampToTime(point.getStartTime(TimeUnit.MILLISECONDS))
                                        this.quantityType = type
                                        this.quantityValueString = point.getFieldValue(field).toString()
                                        this.quantity = "${point.getFieldValue(field)} "
                                    }
                                    result.add(entity)

                                }
                            }
                        }
                    }
                    ++count
                    if (count == list.size) {
                        weight?.invoke(result)

                    }
                }
                task.addOnFailureListener {
                    ++count
                    if (count == list.size) {
                        weight?.invoke(result)

                    }
                }
            }
        } catch (e: Exception) {
            weight?.invoke(arrayListOf())
        }
    }

    /**
     * 血糖结束
     */
    /**
     * 心跳
     */
    fun readHeart(startTime: String, type: String, weight: ((list: List<PutDataBean>) -> Unit)?) {
        // Reads heart-rate points from the HiHealth data store with query type 2002, window by
        // window, rather than through the DataController.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startCalendar: Date?
        val endCalendar: Date?
        try {
            startCalendar = dateFormat.parse(startTime)
            endCalendar = dateFormat.parse(TimeUtils.getDateStrss())
        } catch (e: ParseException) {
            weight?.invoke(arrayListOf())
            logger("Time parsing error")
            return
        }
        if (startCalendar!!.time >= endCalendar!!.time) {
            weight?.invoke(arrayListOf())
            return
        }
        try {
            val list = arrayListOf<ChronicDateBean>()
            if (TimeUtils.timeDifference(
                    startCalendar,
                    endCalendar
                )
            ) {
                list.add(ChronicDateBean(startCalendar, endCalendar))
            } else {
                queryDataList(startCalendar, endCalendar, list)
            }
            if (list.isEmpty()) {
                weight?.invoke(arrayListOf())
                return
            }
            val result = arrayListOf<PutDataBean>()
            // booleans records which windows have already reported. A repeated callback for the
            // same window is ignored and cannot advance count twice.
            val booleans = BooleanArray(list.size)
            var count = 0
            list.forEachIndexed { index, stepsBean ->
                val option = HiHealthDataQueryOption()
                val query = HiHealthDataQuery(
                    2002,
                    stepsBean.startTime!!.time,
                    stepsBean.endTime!!.time,
                    option
                )
                // Start data query.
                HiHealthDataStore.execQuery(activity!!, query, 0) { resultCode, obj ->
                    if (booleans[index]) {
                        return@execQuery
                    }
                    // Result code 0 with a list turns each HiHealthPointData into an entry using
                    // its own start, end and doubleValue, so 72.0 gives "72.0" and "72.0 ". Result
                    // code 1001 marks the window done without adding anything.
                    if (resultCode == 0 && obj is List<*>) {
                        for (item in obj) {
                            val pointData = item as HiHealthPointData
                            val heart: Double = pointData.doubleValue
                            val entity = PutDataBean()
                            entity.apply {
                                endDate = TimeUtils.stampToTime(pointData.endTime)
                                this.startDate = TimeUtils.stampToTime(pointData.startTime)
                                this.quantityType = type
                                this.quantityValueString = heart.toString()
                                this.quantity = "$heart "
                            }
                            result.add(entity)
                        }
                        booleans[index] = true
                        ++count
                        if (count == list.size) {
                            weight?.invoke(result)
                        }
                    } else if (resultCode == 1001) {
                        booleans[index] = true
                        ++count
                        if (count == list.size) {
                            weight?.invoke(result)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            weight?.invoke(arrayListOf())
        }
    }

    /**
     * 心跳结束
     *
     */

    /**
     * 静息心率
     */
    fun restingHeartRate(startTime: String, type: String, weight: ((list: List<PutDataBean>) -> Unit)?) {
        // Fetches resting heart rate through a REST daily-aggregation call, one request per
        // window. The body names the resting heart rate data type, the two yyyyMMdd day integers
        // and a fixed +0800 time zone, and accessToken is sent as a Bearer token. When no Activity
        // is set, it returns without a callback.
        if (activity == null) return
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startCalendar: Date?
        val endCalendar: Date?
        try {
            startCalendar = dateFormat.parse(startTime)
            endCalendar = dateFormat.parse(TimeUtils.getDateStrss())
        } catch (e: ParseException) {
            weight?.invoke(arrayListOf())
            logger("Time parsing error")
            return
        }
        if (startCalendar!!.time >= endCalendar!!.time) {
            weight?.invoke(arrayListOf())
            return
        }
        try {
            val list = arrayListOf<ChronicDateBean>()
            if (TimeUtils.timeDifference(
                    startCalendar,
                    endCalendar
                )
            ) {
                list.add(ChronicDateBean(startCalendar, endCalendar))
            } else {
                // The first window here spans 20 days. The recursive call inside queryDataList
                // passes no length, so later windows use the default 28.
                queryDataList(startCalendar, endCalendar, list, 20)
            }
            if (list.isEmpty()) {
                weight?.invoke(arrayListOf())
                return
            }
            val result = arrayListOf<PutDataBean>()
            // The counter is held in an AtomicReference so the response handler object can receive
            // and update it, which a plain local var cannot be passed for.
            val count = AtomicReference<Int?>(0)
            val booleans = BooleanArray(list.size)
            list.forEachIndexed { index, bean ->
                val instance = Calendar.getInstance()
                instance.time = bean.startTime!!
                val instance1 = Calendar.getInstance()
                instance1.time = bean.endTime!!
                val startTimes =
                    "${instance[Calendar.YEAR]}${makeUp(instance[Calendar.MONTH] + 1)}${makeUp(instance[Calendar.DAY_OF_MONTH])}".toInt()
                val endTimes =
                    "${instance1[Calendar.YEAR]}${makeUp(instance1[Calendar.MONTH] + 1)}${makeUp(instance1[Calendar.DAY_OF_MONTH])}".toInt()
                // A new Retrofit client and ApiData service are built for every window. The
                // handler receives the window index, the shared flags, counter, window list,
                // callback, result list and type, and does the completion bookkeeping.
                Retrofit.Builder().baseUrl(Api.BASE_HUAWEI_HEALTH_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiData::class.java)
                    .dailyPolymerize(
                        "Bearer " + accessToken,
                        "YOUR_HMS_APP_ID",
                        mutableMapOf<String, Any>(
                            "startDay" to startTimes,
                            "endDay" to endTimes,
                            "dataTypes" to arrayOf("com.huawei.instantaneous.resting_heart_rate"),
                            "timeZone" to "+0800"
                        )
                    ).enqueue(
                        HealthKitManagerRestingHeartRateClosure(
                            booleans,
                            index,
                            count,
                            list,
                            weight,
                            result,
                            type
                        )
                    )
            }
        } catch (e: Exception) {
            weight?.invoke(arrayListOf())
        }
    }

    /**
     * 骑行
     */

    fun ride(startTime: String, type: String, weight: (list: List<PutDataBean>) -> Unit) {
        // Parse failure falls back to 30 days ago (2592000000 ms).
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE)
        // End is the current time in milliseconds rather than a parsed string, and the callback is
        // non-nullable. Each path that completes calls ropeSkipPing, so the caller receives ride
        // sessions followed by the activity records that ropeSkipPing collects.
        val endCalendar = System.currentTimeMillis()
        val startCalendar = try {
            formatter.parse(startTime).time
        } catch (e: Exception) {
            endCalendar - 2592000000L
        }
        // When the start is not before now, no ride query runs; ropeSkipPing is still called, and
        // its own checks decide what is returned.
        if (startCalendar >= endCalendar) {
            ropeSkipPing(startTime, type) {
                weight.invoke(it)

            }
            return
        }
        val date = Date(startCalendar)
        val endCalendarDate = Date(endCalendar)
        val list = arrayListOf<ChronicDateBean>()
        if (TimeUtils.timeDifference(
                date,
                endCalendarDate
            )
        ) {
            list.add(ChronicDateBean(date, endCalendarDate))
        } else {
            queryDataList(date, endCalendarDate, list)
        }
        if (list.isEmpty()) {
            ropeSkipPing(startTime, type) {
                weight.invoke(it)
            }
            return
        }
        val result = arrayListOf<PutDataBean>()
        val booleans = BooleanArray(list.size)
        var count = 0

        list.forEachIndexed { index, stepsBean ->
            val option = HiHealthDataQueryOption()
            // Each window issues a data-store query of type 30007 over its millisecond range.
            val query = HiHealthDataQuery(
                30007,
                stepsBean.startTime!!.time,
                stepsBean.endTime!!.time,
                option
            )
            // Start data query.
            HiHealthDataStore.execQuery(activity, query, 0) { resultCode, obj ->
                if (booleans[index]) {
                    return@execQuery
                }
                if (resultCode == 0 && obj is List<*>) {
                    for (item in obj) {
                        // total_distance is copied as a string into three fields. total_time and
                        // total_calories are integer-divided by 1000, so total_time 1805000 gives
                        // "1805 s" and total_calories 251999 gives "251".
                        val setData = item as HiHealthSetData
                        val map = setData.getMap()
                        val entity = PutDataBean()
                        entity.apply {
                            endDate = TimeUtils.stampToTime(setData.endTime)
                            this.startDate = TimeUtils.stampToTime(setData.startTime)
                            this.quantityType = type
                            this.valueString = map["total_distance"].toString()
                            this.quantityValueString = map["total_distance"].toString()
                            this.quantity = (map["total_time"].toString().toLong() / 1000).toString() + " s"
                            this.workoutType = "13"
                            this.distance = map["total_distance"].toString()
                            this.calories = (map["total_calories"].toString().toLong() / 1000).toString()
                        }
                        result.add(entity)
                    }
                    booleans[index] = true
                    ++count
                    if (count == list.size) {
                        // Only after the last window reports is ropeSkipPing called. Its entries
                        // are appended to the ride results before the single callback.
                        ropeSkipPing(startTime, type) {
                            result.addAll(it)
                            weight.invoke(result)
                        }
                    }
                } else if (resultCode == 1001) {
                    booleans[index] = true
                    ++count
                    if (count == list.size) {
                        ropeSkipPing(startTime, type) {
                            result.addAll(it)
                            weight.invoke(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * 骑行结束
     */


    /**
     * 跑步速度
     */

    fun runSpeed(startTime: String, type: String, weight: ((list: List<PutDataBean>) -> Unit)?) {
        // Reads running sessions with query type 30006, in the same way as ride but tagged
        // workoutType "37", then appends ride's combined result. A complete call therefore yields
        // run sessions, ride sessions and activity records. A start that is not before now returns
        // an empty list without chaining.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE)
        val endCalendar = System.currentTimeMillis()
        val startCalendar = try {
            formatter.parse(startTime).time
        } catch (e: Exception) {
            endCalendar - 2592000000L
        }
        if (startCalendar >= endCalendar) {
            weight?.invoke(arrayListOf())
            return
        }
        val date = Date(startCalendar)
        val endCalendarDate = Date(endCalendar)
        val list = arrayListOf<ChronicDateBean>()
        if (TimeUtils.timeDifference(
                date,
                endCalendarDate
            )
        ) {
            list.add(ChronicDateBean(date, endCalendarDate))
        } else {
            queryDataList(date, endCalendarDate, list)
        }
        if (list.isEmpty()) {
            // With no windows, only ride's result is returned.
            ride(startTime, type) { weight?.invoke(it) }
            return
        }
        val result = arrayListOf<PutDataBean>()
        val booleans = BooleanArray(list.size)
        var count = 0
        list.forEachIndexed { index, stepsBean ->
            val option = HiHealthDataQueryOption()
            val query = HiHealthDataQuery(
                30006,
                stepsBean.startTime!!.time,
                stepsBean.endTime!!.time,
                option
            )
            // Start data query.
            HiHealthDataStore.execQuery(activity, query, 0) { resultCode, obj ->
                if (booleans[index]) {
                    return@execQuery
                }
                if (resultCode == 0 && obj is List<*>) {
                    for (item in obj) {
                        val setData = item as HiHealthSetData
                        val map = setData.getMap()
                        val entity = PutDataBean()
                        entity.apply {
                            endDate = TimeUtils.stampToTime(setData.endTime)
                            this.startDate = TimeUtils.stampToTime(setData.startTime)
                            this.quantityType = type
                            this.valueString = map["total_distance"].toString()
                            this.quantityValueString = map["total_distance"].toString()
                            this.quantity = (map["total_time"].toString().toLong() / 1000).toString() + " s"
                            this.workoutType = "37"
                            this.distance = map["total_distance"].toString()
                            this.calories = (map["total_calories"].toString().toLong() / 1000).toString()
                        }
                        result.add(entity)
                    }
                    booleans[index] = true
                    ++count
                    if (count == list.size) {
                        ride(startTime, type) {
                            result.addAll(it)
                            weight?.invoke(result)
                        }
                    }
                } else if (resultCode == 1001) {
                    booleans[index] = true
                    ++count
                    if (count == list.size) {
                        ride(startTime, type) {
                            result.addAll(it)
                            weight?.invoke(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * 跑步速度结束
     */
    fun init(mActivity: Activity) {
        // Must run before any reader, because the stored Activity creates every SDK controller and
        // data-store query. Readers that use activity!! fail when it is null: most catch the
        // exception and answer with an empty list, but ropeSkipPing dereferences it before its try
        // block.
        activity = mActivity
    }

    var invalidityCunt: Int = 0

    var activity: Activity? = null
    /**
     * Sent as a Bearer token by restingHeartRate and getElectrocardiogramData.
     */
    var accessToken: String = ""

    companion object {
        /**
         * SYNCHRONIZED lazy creation yields a single instance even on a concurrent first access.
         * activity and accessToken are therefore shared by every caller.
         */
        val healthKitManager: HealthKitManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HealthKitManager()
        }
    }

    private fun logger(string: String) {
        // print writes to standard output without a newline, so successive messages run together.
        print(string)
    }

    /**
     * Appends consecutive windows covering startCalendar to endCalendar. While searchForErrors
     * rejects the remaining span, it adds a window of startTimes days and recurses from that
     * window's end; once the span is accepted, the remainder becomes the last window. With the
     * default 28, one rejection followed by acceptance gives start to start+28 days, then start+28
     * days to end. Each window ends exactly where the next begins.
     */
    private fun queryDataList(
        startCalendar: Date,
        endCalendar: Date,
        list: MutableList<ChronicDateBean>,
        startTimes: Int = 28
    ) {
        try {
            val searchForErrors = searchForErrors(startCalendar, endCalendar)
            if (!searchForErrors) {
                val instance = Calendar.getInstance()
                instance.time = startCalendar
                instance.add(Calendar.DAY_OF_MONTH, startTimes)
                list.add(ChronicDateBean(startCalendar, instance.time))
                // The recursion omits startTimes, so only the first window can use a non-default
                // length.
                queryDataList(instance.time, endCalendar, list)
            } else {
                list.add(ChronicDateBean(startCalendar, endCalendar))
            }
        } catch (e: Exception) {
            // Any exception stops the splitting and leaves the windows added so far in the list.
            println()
        }
    }

    /**
     * Returns TimeUtils.timeDifference for the span and reports true on exception. queryDataList
     * then treats the span as final and stops recursing.
     */
    private fun searchForErrors(startCalendar: Date, endCalendar: Date): Boolean {
        try {
            return TimeUtils.timeDifference(startCalendar, endCalendar)
        } catch (e: Exception) {
            return true
        }
    }

    /**
     * Pads to two digits for the yyyyMMdd day integers: 7 becomes "07" and 12 stays "12".
     */
    fun makeUp(int: Int): String = if (int >= 10) "$int" else "0$int"

    /**
     * Drives the ECG fetch one range at a time. A call with both bounds equal makes no request; it
     * flattens the value lists of every map in list into a single list under healthRecords and
     * passes it to status. Two maps holding 2 and 3 records give a healthRecords list of 5.
     */
    fun electrocardiogramTime(
        startTime: Long,
        endTime: Long,
        status: (Map<String, Any>) -> Unit,
        invalidity: (Boolean) -> Unit,
        list: MutableList<Map<String, ArrayList<Any>>>,
    ) {
        if (startTime == endTime) {
            val fileList = mutableMapOf<String, Any>()
            val element = arrayListOf<Any>()
            list.forEach {
                it?.values?.forEach {
                    element.addAll(it)
                }
            }
            fileList["healthRecords"] = element
            status.invoke(fileList)
            return
        }
        // When TimeUtils.timeDifferenceLong flags the span, the request ends at
        // TimeUtils.timePreviousMonthLong(startTime); otherwise it runs to endTime. The same list
        // accumulator is passed on to the request.
        val rangeEnd = if (TimeUtils.timeDifferenceLong(startTime, endTime)) {
            val timePreviousMonthLong = TimeUtils.timePreviousMonthLong(startTime)
            timePreviousMonthLong
        } else {
            endTime
        }
        getElectrocardiogramData(startTime, rangeEnd, endTime, status, invalidity, list)
    }
    var mSettingController: SettingController? = null

    fun getElectrocardiogram(
        startTime: String,
        status: (Map<String, Any>) -> Unit,
        invalidity: (Boolean) -> Unit
    ) {
        // Starts from the parsed start time and fetches up to now with an empty accumulator. If
        // TimeUtils.strToLong returns null, the fetch starts from 0 ms.
        val startTimeLong = TimeUtils.strToLong(startTime)
        electrocardiogramTime(
            startTimeLong ?: 0L,
            System.currentTimeMillis(),
            status,
            invalidity,
            arrayListOf()
        )
    }
    /**
     * Reports true when the consent query succeeds with a non-null result, and false for a null
     * result or a failed query; the contents of the result are not examined.
     */
    fun getAppScopes(activity: Activity, boolean: (Boolean) -> Unit) {
        HuaweiHiHealth.getConsentsController(activity)
            .get("zh-cn", "YOUR_HMS_APP_ID")
            .addOnSuccessListener {
                if (it != null) {

                    boolean.invoke(true)
                } else {
                    boolean.invoke(false)
                }
            }
            .addOnFailureListener {
                boolean.invoke(false)
            }
    }

    /**
     * Passes the consent result's url2Desc map when it is present and not empty. A null result, an
     * empty map and a failed query all give null.
     */
    fun getAppScopesList(activity: Activity, map: ((map: MutableMap<String, String>?) -> Unit)) {
        HuaweiHiHealth.getConsentsController(activity)
            .get("zh-cn", "YOUR_HMS_APP_ID")
            .addOnSuccessListener {
                if (it != null){
                    if (!it.url2Desc.isNullOrEmpty()){
                        map.invoke(it.url2Desc)
                        return@addOnSuccessListener
                    }
                }
                map.invoke(null)
            }
            .addOnFailureListener {
                map.invoke(null)
            }
    }
    /**
     * Requests ECG record and detail data for one range. The millisecond bounds get six zeros
     * appended as text, which equals multiplying by 1,000,000, so 1234 ms becomes "1234000000".
     * The response handler receives the accumulator, this manager, the range end, the overall end
     * time and both callbacks.
     */
    fun getElectrocardiogramData(
        startTimeLong: Long,
        endTimeLong: Long,
        endTime: Long,
        status: (Map<String, Any>) -> Unit,
        invalidity: (Boolean) -> Unit,
        list: MutableList<Map<String, ArrayList<Any>>>,
    ) {
        val builder = Retrofit.Builder().baseUrl(Api.BASE_HUAWEI_HEALTH_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        builder.create(ApiData::class.java)
            .getElectrocardiogram(
                "Bearer " + accessToken,
                "${startTimeLong}000000",
                "${endTimeLong}000000",
                "com.huawei.continuous.ecg_record",
                "com.huawei.continuous.ecg_detail",
                "YOUR_HMS_APP_ID"
            ).enqueue(
                HealthKitManagerGetElectrocardiogramDataClosure(list, this, endTimeLong, endTime, status, invalidity)
            )
    }

    /**
     * Converts activity records into upload beans
     */
    private fun setActivityFeature(activityRecordList: List<ActivityRecord>, type: String, back: (data: List<PutDataBean>) -> Unit) {

        // Runs synchronously and hands the whole list to back before returning. Every record gets
        // start, end and active time in whole seconds, so 1805000 ms gives "1805 s". The activity
        // type then picks the workoutType code and the summary fields to copy; a record of any
        // other type is still added with only these base fields.
        val result = arrayListOf<PutDataBean>()
        activityRecordList.forEach { record ->
            record ?: return@forEach
            val activityType = record.activityType
            val summary = record.activitySummary
            val entity = PutDataBean()
            entity.apply {
                endDate = TimeUtils.stampToTime(record.getEndTime(TimeUnit.MILLISECONDS))
                startDate = TimeUtils.stampToTime(record.getStartTime(TimeUnit.MILLISECONDS))
                this.quantityType = type
                quantity =
                    "" + (record.getActiveTime(TimeUnit.MILLISECONDS) / 1000) + " s"
            }

            when (activityType) {
                "jumping_rope" -> {
                    // The skip count from the activity feature's skip_num(i) fills both value
                    // fields. Calories come from calories_total(f) in any data summary and are
                    // truncated toward zero, so 123.9 gives "123".
                    val skipNum = summary.activityFeature.getFieldValue("skip_num(i)").asIntValue()
                    entity.valueString = skipNum.toString()
                    entity.quantityValueString = skipNum.toString()
                    entity.workoutTypeName =  activityType
                    summary.dataSummary.forEach {
                        it.fieldValues.forEach {
                            if ("calories_total(f)" == it.key) {
                                entity.calories =
                                    it.value.asFloatValue().toInt().toString()
                            }
                        }
                    }
                    entity.apply {
                        workoutType = "64"
                    }
                }
                "swimming.open_water", "swimming.pool" -> {
                    entity.apply {
                        workoutType = "46"
                    }
                    // Swimming copies distance(f) into valueString and distance, and
                    // calories_total(f) into calories, both truncated. workoutTypeName is set only
                    // when one of those keys appears.
                    summary.dataSummary.forEach {
                        it.fieldValues.forEach {
                            if ("distance(f)" == it.key) {
                                entity.valueString = it.value.asFloatValue().toInt().toString()
                                entity.distance =
                                    it.value.asFloatValue().toInt().toString()
                                entity.workoutTypeName =  activityType
                            }
                            if ("calories_total(f)" == it.key) {
                                entity.calories =
                                    it.value.asFloatValue().toInt().toString()
                                entity.workoutTypeName =  activityType
                            }
                        }
                    }
                }
                "badminton" ->{
                    entity.apply {
                        workoutType = "4"
                    }
                    // For badminton, yoga and tai chi, the calories figure also fills valueString
                    // and distance is fixed at "0". These fields are set only when a
                    // calories_total(f) value exists.
                    summary.dataSummary.forEach {
                        it.fieldValues.forEach {
                            if ("calories_total(f)" == it.key) {
                                entity.valueString = it.value.asFloatValue().toInt().toString()
                                entity.distance = "0"
                                entity.calories =
                                    it.value.asFloatValue().toInt().toString()
                                entity.workoutTypeName =  activityType
                            }
                        }}
                }
                "yoga" ->{
                    entity.apply {
                        workoutType = "57"
                    }
                    summary.dataSummary.forEach {
                        it.fieldValues.forEach {
                            if ("calories_total(f)" == it.key) {
                                entity.valueString = it.value.asFloatValue().toInt().toString()
                                entity.distance = "0"
                                entity.calories =
                                    it.value.asFloatValue().toInt().toString()
                                entity.workoutTypeName =  activityType
                            }
                        }}
                }
                "tai_chi" ->{
                    entity.apply {
                        workoutType = "72"
                    }
                    summary.dataSummary.forEach {
                        it.fieldValues.forEach {
                            if ("calories_total(f)" == it.key) {
                                entity.valueString = it.value.asFloatValue().toInt().toString()
                                entity.distance = "0"
                                entity.calories =
                                    it.value.asFloatValue().toInt().toString()
                                entity.workoutTypeName =  activityType
                            }
                        }}
                }
            }
            result.add(entity)
        }
        back.invoke(result)
    }

    /**
     * 跳绳
     */
    fun ropeSkipPing(
        startTime: String = "2024-11-05 00:00:00",
        type: String,
        back: (data: List<PutDataBean>) -> Unit
    ) {
        // Reads activity records of the six listed types from all apps, window by window. Each
        // reply's converted entries are appended, and back is called once every window has
        // reported. The controller is created from activity!! before the try block, so a missing
        // Activity throws to the caller. ride and runSpeed always pass their own startTime.
        val mActivityRecordsController =
            HuaweiHiHealth.getActivityRecordsController(activity!!)
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE)
        val startCalendar: Date?
        val endCalendar: Date?
        try {
            startCalendar = formatter.parse(startTime)
            endCalendar = formatter.parse(TimeUtils.getDateStrss())
        } catch (e: ParseException) {
            back.invoke(arrayListOf())
            logger("Time parsing error")
            return
        }
        // A start at or after now, or an unparsable start string, answers with an empty list. In
        // that case ride and runSpeed deliver only their own sessions.
        if (startCalendar!!.time >= endCalendar!!.time) {
            back.invoke(arrayListOf())
            return
        }

        try {
            val list = arrayListOf<ChronicDateBean>()
            if (TimeUtils.timeDifference(
                    startCalendar,
                    endCalendar
                )
            ) {
                list.add(ChronicDateBean(startCalendar, endCalendar))
            } else {
                queryDataList(startCalendar, endCalendar, list)
            }
            if (list.isEmpty()) {
                back.invoke(arrayListOf())
                return
            }
            val activityTypeList = mutableListOf<String>()
            activityTypeList.add("jumping_rope")
            activityTypeList.add("swimming.open_water")
            activityTypeList.add("swimming.pool")
            activityTypeList.add("badminton")
            activityTypeList.add("yoga")
            activityTypeList.add("tai_chi")
            val result = arrayListOf<PutDataBean>()
            var count = 0
            list.forEachIndexed { _, bean ->
                val readOption =
                    ActivityRecordReadOptions.Builder()
                        .setTimeInterval(
                            bean.startTime!!.time,
                            bean.endTime!!.time,
                            TimeUnit.MILLISECONDS
                        )
                        .readActivityRecordsFromAllApps()
                        .setActivityTypeList(activityTypeList)
                        .build()
                mActivityRecordsController.getActivityRecord(
                    readOption
                )
                    .addOnSuccessListener { reply ->
                        val activityRecordList = reply.activityRecords!!
                        // setActivityFeature calls back synchronously, so its entries are already
                        // in result before count is incremented.
                        setActivityFeature(activityRecordList, type) {
                            result.addAll(it)
                        }
                        ++count
                        if (count == list.size) {
                            back.invoke(result)
                        }
                    }
                    .addOnFailureListener { e ->
                        "Failed to get ActivityRecord${e.message}"
                        // A failed window still counts toward list.size, so the records from the
                        // other windows are delivered.
                        ++count
                        if (count == list.size) {
                            back.invoke(result)
                        }
                    }
            }
        } catch (e: Exception) {
            back.invoke(arrayListOf())
        }
    }
    /**
     * 跳绳结束
     */

    /**
     * 睡眠
     */
    fun readSleep(startTime: String, type: String, weight: ((list: List<PutDataBean>) -> Unit)?) {
        // Reads sleep sessions with query type 22100 per window and emits two kinds of entries.
        // First come whole-sleep segments with valueString "0"; then come per-stage segments from
        // sleepListData, with sessions of type 22103 tagged 4, 22107 or 22105 tagged 1, 22101
        // tagged 3, 22102 tagged 5, and 22104 tagged 2.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startCalendar: Date?
        val endCalendar: Date?
        try {
            startCalendar = formatter.parse(startTime)
            endCalendar = formatter.parse(TimeUtils.getDateStrss())
        } catch (e: ParseException) {
            weight?.invoke(arrayListOf())
            logger("Time parsing error")
            return
        }
        if (startCalendar!!.time >= endCalendar!!.time) {
            weight?.invoke(arrayListOf())
            return
        }
        try {
            val list = arrayListOf<ChronicDateBean>()
            if (TimeUtils.timeDifference(
                    startCalendar,
                    endCalendar
                )
            ) {
                list.add(ChronicDateBean(startCalendar, endCalendar))
            } else {
                queryDataList(startCalendar, endCalendar, list)
            }
            if (list.isEmpty()) {
                weight?.invoke(arrayListOf())
                return
            }
            val result = arrayListOf<PutDataBean>()
            val booleans = BooleanArray(list.size)
            var count = 0
            list.forEachIndexed { index, stepsBean ->
                val option = HiHealthDataQueryOption()
                val query = HiHealthDataQuery(
                    22100,
                    stepsBean.startTime!!.time,
                    stepsBean.endTime!!.time,
                    option
                )
                // Start data query.
                HiHealthDataStore.execQuery(activity!!, query, 0) { resultCode, obj ->
                    if (booleans[index]) {
                        return@execQuery
                    }
                    if (resultCode == 0 && obj is List<*>) {
                        val size = obj.size
                        var sleepStartTimes = -1L
                        var sleepEndTimes = -1L
                        // Whole sleep sessions, split where the gap exceeds one minute
                        for (inx in 0 until size) {
                            val pointData = obj[inx] as HiHealthSessionData
                            if (sleepStartTimes == -1L) {
                                sleepStartTimes = pointData.startTime
                            }
                            if (sleepEndTimes == -1L) {
                                sleepEndTimes = pointData.endTime
                            }
                            // The gap is the session's start minus the previous session's end,
                            // whereas sleepListData compares end times. For A 0–10 min, B 10–20
                            // min and C 40–50 min: B's gap is 0 and C's gap is 20 min, so 0–20 is
                            // emitted and the start moves to 40; C is last, so 40–50 is emitted.
                            val gap = pointData.startTime - sleepEndTimes
                            if (gap > 60 * 1000L) {
                                val entity = PutDataBean()
                                entity.apply {
                                    this.endDate = TimeUtils.stampToTime(sleepEndTimes)
                                    this.startDate = TimeUtils.stampToTime(sleepStartTimes)
                                    this.quantityType = type
                                    this.valueString = "0"
                                    this.sleepTimeIntervalString =
                                        TimeUtils.formatSeconds(sleepStartTimes, sleepEndTimes).toString()
                                    this.quantityValueString =
                                        TimeUtils.formatSeconds(sleepStartTimes, sleepEndTimes).toString()
                                    this.quantity = "${TimeUtils.formatSeconds(sleepStartTimes, sleepEndTimes)} "
                                }
                                result.add(entity)
                                sleepStartTimes = pointData.startTime
                            }
                            // The last session always closes the current segment, using its own
                            // end time.
                            if (inx == obj.size - 1) {
                                val lastEndTime = pointData.endTime
                                val entity = PutDataBean()
                                entity.apply {
                                    this.endDate = TimeUtils.stampToTime(lastEndTime)
                                    this.startDate = TimeUtils.stampToTime(sleepStartTimes)
                                    this.quantityType = type
                                    this.valueString = "0"
                                    this.sleepTimeIntervalString =
                                        TimeUtils.formatSeconds(sleepStartTimes, lastEndTime).toString()
                                    this.quantityValueString =
                                        TimeUtils.formatSeconds(sleepStartTimes, lastEndTime).toString()
                                    this.quantity = "${TimeUtils.formatSeconds(sleepStartTimes, lastEndTime)} "
                                }
                                result.add(entity)
                                sleepStartTimes = pointData.startTime
                            }
                            sleepEndTimes = pointData.endTime
                        }
                        // Each stage filter runs over the same full reply, so every session
                        // appears both in a whole-sleep segment above and in its stage's segments.
                        result.addAll(
                            sleepListData(
                                type,
                                4,
                                obj.filter { (it as HiHealthSessionData).type == 22103 })
                        )
                        result.addAll(
                            sleepListData(
                                type,
                                1,
                                obj.filter {
                                    val sleepType = (it as HiHealthSessionData).type
                                    sleepType == 22107 || sleepType == 22105
                                })
                        )
                        result.addAll(
                            sleepListData(
                                type,
                                3,
                                obj.filter { (it as HiHealthSessionData).type == 22101 })
                        )
                        result.addAll(
                            sleepListData(
                                type,
                                5,
                                obj.filter { (it as HiHealthSessionData).type == 22102 })
                        )
                        result.addAll(
                            sleepListData(
                                type,
                                2,
                                obj.filter { (it as HiHealthSessionData).type == 22104 })
                        )
                        // The window is flagged before counting, so a repeated callback returns
                        // early. Result code 1001 is counted the same way, with no entries added.
                        booleans[index] = true
                        ++count
                        if (count == list.size) {
                            weight?.invoke(result)
                        }
                    } else if (resultCode == 1001) {
                        booleans[index] = true
                        ++count
                        if (count == list.size) {
                            weight?.invoke(result)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            weight?.invoke(arrayListOf())
        }
    }


}
