/*
 * Base for a connected glucose sensor model, built around a SensorEntity. It holds three listener
 * kinds, each as one settable slot plus a list, along with live glucose state, history index
 * cursors and pairing state. Subclasses supply advertisement handling, calibration, history saving
 * and pairing. updateStart rebuilds the brief, raw and calibration cursors from the database for a
 * given sensor start time before recording that start on the entity.
 */
package com.talmeria.xlib.ble.device

import com.talmeria.retro.SmoothGlucose
import com.talmeria.xlib.ble.ota.OtaInfo
import com.talmeria.xlib.ble.ota.OtaManager
import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.entity.CalibrationInfo
import com.talmeria.xlib.entity.SensorEntity
import com.talmeria.xlib.util.EncryptUtils
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.TimeUtils
import com.talmeria.xlib.util.date2ymdhm
import com.talmeria.xlib.util.millisToMinutes
import com.zenlator.blecomm.controller.BleController
import com.zenlator.blecomm.controller.BleControllerProxy
import com.zenlator.blecomm.entity.BleMessage
import com.zenlator.blecomm.parser.AidexXHistoryEntity

import java.util.ArrayList
import java.util.Date

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal const val LINX_NAME = "LinX"
internal const val X_NAME = "AiDEX X"

internal const val NOTIFY_DATA_CHANGE = 11111
internal const val NOTIFY_ENGINEERING_DATA_CHANGE = 22222
internal const val NOTIFY_CALIBRATION_DATA_CHANGE = 33333

/**
 * Minimum gap in milliseconds between the last disconnect and the connect message 1003 that
 * ExecuteConnectCallback posts.
 */
internal const val DELAY_A_WHILE = 2000L

internal const val GLUCOSE_NUM_ONE_DAY = 1440

abstract class DeviceModel(open val entity: SensorEntity) {
    /**
     * Each listener kind has both a single slot and a list, changed independently by the
     * set/remove and add/remove methods. This class only stores them.
     */
    var onDataChangeListener: OnDataChangeListener? = null
    var engineeringDataChangeListener: OnDataChangeListener? = null
    var calibrationDataChangeListener: OnDataChangeListener? = null
    var onDataChangeListenerList: MutableList<OnDataChangeListener> = ArrayList()
    var engineeringDataChangeListenerList: MutableList<OnDataChangeListener> = ArrayList()
    var calibrationDataChangeListenerList: MutableList<OnDataChangeListener> = ArrayList()

    var isSensorExpired = false
    var glucose: Float? = null
    var glucoseLevel: GlucoseLevel? = null
    var glucoseTrend: GlucoseTrend? = null
    var nextCalIndex: Int = 0
    var nextFullEventIndex: Int = 0
    var nextEventIndex: Int = 0
    var targetCalIndex: Int = 0
    var targetEventIndex: Int = 0
    var isGettingTransmitterData = false
    var signalLostFlag: Long = 0
    var malFunctionList: MutableList<Int> = ArrayList()
    var isHistoryValid = false
    var lastHistoryTime: Date? = null
    // Minutes since the last history record, recomputed on every read
    var minutesAgo: Int? = null
        get() {
            // Null while there is no lastHistoryTime. Otherwise it is the elapsed time since that
            // record, converted by millisToMinutes.
            field = lastHistoryTime?.let { millisToMinutes(TimeUtils.currentMillis - it.time) }
            return field
        }
        /**
         * Outside code cannot write it, and each read replaces the field anyway.
         */
        private set
    var latestAdTime: Long = 0

    var latestAdInfo: Pair<Int, Int>? = null

    var latestReceiveAdTime: Long = 0
    var latestHistory: AidexXHistoryEntity? = null
    /**
     * Paired exactly when the entity holds a device key.
     */
    val isPaired: Boolean
        get() = entity.deviceKey != null

    /**
     * True only when the latest history offset is below 60. Offset 59 gives true and 60 gives
     * false. With no history the default of 61 gives false.
     */
    val isWarmingUp: Boolean
        get() = (latestHistory?.timeOffset ?: 61) < 60

    abstract val calibrationState: CalibrationState
    var onCalibrationPermitChange: ((CalibrationState) -> Unit)? = null
    var controller: BleController? = null
    abstract val controller_2: BleControllerProxy?
    val retroGlucose = SmoothGlucose(21600)

    /**
     * Clears only the start time; the index cursors and the listeners keep their values.
     */
    fun reset() {
        entity.sensorStartTime = null
    }

    data class CalibrationState(
        var isPaired: Boolean,
        var isSensorExpired: Boolean,
        var deviceAllow: Boolean,
        var withIn6Hrs: Boolean,
        var isConnected: Boolean,
        var signalLost: Boolean,
    )

    enum class GlucoseTrend {
        FAST_FALL, // 血糖迅速下降
        FALL, // 血糖快速下降
        SLOW_FALL, // 血糖缓慢下降
        STEADY, // 血糖平稳
        SLOW_UP, // 血糖缓慢上升
        UP, // 血糖快速上升
        FAST_UP, // 血糖迅速上升
        UNKNOWN,
    }

    /**
     * ArrayList.add accepts duplicates, so adding a listener twice stores it twice. The matching
     * remove drops one occurrence per call.
     */
    fun addDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        onDataChangeListenerList.add(onDataChangeListener)
    }

    fun addDataChangeListenerAll(onDataChangeListener: List<OnDataChangeListener>) {
        onDataChangeListenerList.addAll(onDataChangeListener)
    }

    fun addOnCalibrationDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        calibrationDataChangeListenerList.add(onDataChangeListener)
    }

    fun addOnCalibrationDataChangeListenerAll(onDataChangeListener: List<OnDataChangeListener>) {
        calibrationDataChangeListenerList.addAll(onDataChangeListener)
    }

    fun addOnEngineeringDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        engineeringDataChangeListenerList.add(onDataChangeListener)
    }

    fun addOnEngineeringDataChangeListenerAll(onDataChangeListener: List<OnDataChangeListener>) {
        engineeringDataChangeListenerList.addAll(onDataChangeListener)
    }

    /**
     * Replaces the single slot; passing null has the same effect as removeDataChangeListener().
     */
    fun setDataChangeListener(onDataChangeListener: OnDataChangeListener?) {
        this.onDataChangeListener = onDataChangeListener
    }

    fun setOnCalibrationDataChangeListener(listener: OnDataChangeListener?) {
        calibrationDataChangeListener = listener
    }

    fun setOnEngineeringDataChangeListener(listener: OnDataChangeListener?) {
        engineeringDataChangeListener = listener
    }

    /**
     * Does nothing when no controller is set; controller_2 is not touched.
     */
    fun disconnect() {
        controller?.disconnect()
    }

    fun removeDataChangeListener() {
        onDataChangeListener = null
    }

    fun removeDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        onDataChangeListenerList.remove(onDataChangeListener)
    }

    fun removeOnCalibrationDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        calibrationDataChangeListenerList.remove(onDataChangeListener)
    }

    fun removeOnCalibrationDataChangeListener() {
        calibrationDataChangeListener = null
    }

    fun removeOnEngineeringDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        engineeringDataChangeListenerList.remove(onDataChangeListener)
    }

    fun removeOnEngineeringDataChangeListener() {
        engineeringDataChangeListener = null
    }

    abstract fun handleAdvertisement(data: ByteArray, broadcastType: Int)
    abstract fun calibration(info: CalibrationInfo)
    abstract fun saveBriefHistoryFromConnect(data: ByteArray)
    abstract fun saveRawHistoryFromConnect(data: ByteArray)
    abstract suspend fun savePair(callback: (suspend (success: Boolean) -> Unit))
    abstract fun observerMessage()
    abstract fun onMessage(message: BleMessage)
    abstract suspend fun clearPairInfo(callback: (() -> Unit)? = null)
    abstract val isDataValid: Boolean
    abstract val isAllowCalibration: Boolean
    abstract val sensorRemainingTime: Int?
    abstract fun getGlucoseLevel(glucose: Float?): GlucoseLevel?

    enum class GlucoseLevel {
        LOW, //低于低血糖值
        NORMAL,
        HIGH,
    }

    /**
     * deviceId is the MD5 of the serial joined with the start-time index; it keys every query
     * below and the OTA info.
     */
    suspend fun updateStart(sensorStartTime: android.util.Pair<Date, String>): Unit = withContext(Dispatchers.IO) {
        val deviceId = EncryptUtils.md5(entity.deviceSn + entity.startTimeToIndex(sensorStartTime.first))
        val brief = HistoryDAO.queryTheLastBrief(deviceId)
        // Example: a last brief at offset 50 gives briefIndex 50 and nextEventIndex 51; with no
        // brief both start from 0 and 1.
        entity.briefIndex = brief?.timeOffset ?: 0
        nextEventIndex = entity.briefIndex + 1
        val full = HistoryDAO.queryFirstHistoryWithoutRaw(deviceId)
        // If the first record without raw data sits at offset 40, rawIndex becomes 39 and 40 is
        // fetched next. Otherwise raw catches up with brief, for example 50 and 51.
        if (full != null) {
            entity.rawIndex = full.timeOffset - 1
            nextFullEventIndex = full.timeOffset
        } else {
            entity.rawIndex = entity.briefIndex
            nextFullEventIndex = entity.briefIndex + 1
        }
        val cal = HistoryDAO.queryLastCal(deviceId)
        // A last calibration at index 7 makes 8 the next one expected; with none, it is 0 and 1.
        entity.calIndex = cal?.index ?: 0
        nextCalIndex = entity.calIndex + 1
        OtaManager.instance().updateOtaInfo(OtaInfo().apply {
            sensorId = deviceId
        })
        // The entity's start time and timezone are set only after the cursors are computed from
        // the argument.
        entity.sensorStartTime = sensorStartTime.first
        entity.timezone = sensorStartTime.second
        entity.uploadState = 1
        LogUtil.dAiDEX("Start time:${date2ymdhm(sensorStartTime.first)}, timeZone:${sensorStartTime.second}, Brief:${entity.briefIndex}, Raw:${entity.rawIndex},Cal:${entity.calIndex}")
    }
}
