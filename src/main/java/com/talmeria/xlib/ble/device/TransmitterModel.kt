/*
 * Two index pairs drive fetching: briefIndex and rawIndex in the entity are the last stored record
 * offsets, and nextEventIndex and nextFullEventIndex sit one past them. handleAdvertisement
 * chooses between storing advertised records and a link fetch; saveBriefHistory keeps asking until
 * it has caught up, then starts the raw chain in saveRawHistory. isGettingTransmitterData marks a
 * brief fetch in progress and is cleared when it ends or fails. A calibration is a request in
 * calibration() and an answer in onCalibrationResult, linked by pendingCalibration. Status reaches
 * StatesManager through updateStates.
 */
package com.talmeria.xlib.ble.device

import android.os.SystemClock
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.MessageDistributor
import com.talmeria.xlib.ble.operation.activate.ActivateUtil
import com.talmeria.xlib.ble.operation.pair.PairUtil
import com.talmeria.xlib.ble.ota.OtaInfo
import com.talmeria.xlib.ble.ota.OtaManager
import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.db.TransmitterDAO
import com.talmeria.xlib.db.updateTransmitter
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.entity.CalibrateEntity
import com.talmeria.xlib.entity.CalibrationInfo
import com.talmeria.xlib.entity.SensorEntity
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.state.SensorStatus
import com.talmeria.xlib.state.StatesManager
import com.talmeria.xlib.util.ByteUtils
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.formatWithoutZone
import com.talmeria.xlib.util.millisToMinutes
import com.talmeria.xlib.util.manager.ThresholdManager
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import com.talmeria.xlib.util.toHistoryDate
import com.zenlator.blecomm.constant.AidexXOperation
import com.zenlator.blecomm.controller.BleControllerProxy
import com.zenlator.blecomm.entity.BleMessage
import com.zenlator.blecomm.parser.AidexXHistoryEntity
import com.zenlator.blecomm.parser.AidexXParser
import com.zenlator.blecomm.parser.AidexXRawHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * The AiDEX X transmitter. Its advertisement (operation 1) carries the broadcast type, the sensor
 * state (0 running, 1 new sensor waiting to be started, 2 expired) and the latest brief records;
 * records the phone has not stored yet are taken from the advertisement when they follow on, or
 * fetched over the link (brief first, then raw). Each stored batch is told to the data listeners.
 */
class TransmitterModel private constructor(entity: SensorEntity, private val proxy: BleControllerProxy) : DeviceModel(entity) {

    override val controller_2: BleControllerProxy?
        get() = proxy

    /**
     * The request awaiting the transmitter's answer; a second calibration before the answer
     * replaces it, and an answer with none pending is ignored.
     */
    private var pendingCalibration: CalibrationInfo? = null
    /**
     * (minute offset, glucose) of the latest valid readings, at most RECENT_SIZE, used only for
     * the trend and emptied when a new session starts.
     */
    private val recentGlucose = ArrayDeque<Pair<Int, Int>>()

    init {
        controller = proxy
        proxy.mac = entity.deviceMac
        proxy.sn = entity.deviceSn
        proxy.key = entity.deviceKey
        entity.deviceName?.let { proxy.name = it }
        // Fetching resumes one past what was stored, e.g. a stored briefIndex of 120 makes the
        // next brief request start at 121.
        nextEventIndex = entity.briefIndex + 1
        nextFullEventIndex = entity.rawIndex + 1
        nextCalIndex = entity.calIndex + 1
    }

    override val calibrationState: CalibrationState
        get() {
            val latest = latestHistory
            // With no latest record the offset counts as 0, so the sensor is treated as within its
            // first 360 minutes; the signal counts as lost before the first advertisement or 5
            // minutes after the last, by elapsedRealtime.
            return CalibrationState(
                isPaired = isPaired,
                isSensorExpired = isSensorExpired,
                deviceAllow = latest != null && latest.isValid == 1,
                withIn6Hrs = (latest?.timeOffset ?: 0) < CALIBRATION_AFTER_MINUTES,
                isConnected = proxy.isConnected,
                signalLost = latestAdTime == 0L || SystemClock.elapsedRealtime() - latestAdTime > SIGNAL_LOST_MILLIS,
            )
        }

    /**
     * Calibration needs a paired, running sensor past its first six hours, a valid latest reading
     * and a transmitter that is still heard.
     */
    override val isAllowCalibration: Boolean
        get() = calibrationState.let { it.isPaired && !it.isSensorExpired && it.deviceAllow && !it.withIn6Hrs && !it.signalLost }

    /**
     * A reading counts while it is valid and at most five minutes old.
     */
    override val isDataValid: Boolean
        get() = isHistoryValid && (minutesAgo ?: Int.MAX_VALUE) <= 5 && latestHistory?.isValid == 1

    /**
     * Hours the sensor still runs: -1 when its start is unknown, -2 when its life is unknown, 0 once
     * it has expired.
     */
    override val sensorRemainingTime: Int?
        get() {
            val start = entity.sensorStartTime ?: return -1
            if (entity.sensorLifeTime <= 0) return -2
            // sensorLifeTime counts days; the rest is rounded up to whole hours, e.g. 90 minutes
            // left gives (5,400,000 + 3,599,999) / 3,600,000 = 2.
            val end = start.time + TimeUnit.DAYS.toMillis(entity.sensorLifeTime.toLong())
            val left = end - System.currentTimeMillis()
            if (left <= 0) return 0
            return ((left + HOUR - 1) / HOUR).toInt()
        }

    override fun getGlucoseLevel(glucose: Float?): GlucoseLevel? {
        // Values exactly on a threshold count as normal; a null glucose gives no level.
        glucose ?: return null
        return when {
            glucose < ThresholdManager.hypo -> GlucoseLevel.LOW
            glucose > ThresholdManager.hyper -> GlucoseLevel.HIGH
            else -> GlucoseLevel.NORMAL
        }
    }

    fun getHistoriesFromBroadcast(nextEventIndex: Int, adHistories: List<AidexXHistoryEntity>): List<AidexXHistoryEntity> {
        // The parameter hides the property of the same name; e.g. with 121 and offsets 119 to 122
        // it keeps 121 and 122.
        return adHistories.filter { it.timeOffset >= nextEventIndex }
    }

    override fun observerMessage() {
        proxy.setOnMessageListener { onMessage(it) }
    }

    override fun onMessage(message: BleMessage) {
        val data = message.data
        when (message.operation) {
            // Operation 1 is an advertisement: its first byte is the broadcast type and the rest
            // goes to handleAdvertisement; an empty one is skipped.
            1 -> if (message.isSuccess && data.isNotEmpty()) {
                handleAdvertisement(data.copyOfRange(1, data.size), data[0].toInt() and 0xff)
            }
            2 -> if (!message.isSuccess) isGettingTransmitterData = false
            3 -> isGettingTransmitterData = false
            AidexXOperation.GET_HISTORIES -> {
                // A failed brief fetch clears the flag so the next advertisement can ask again.
                if (message.isSuccess) saveBriefHistoryFromConnect(data) else isGettingTransmitterData = false
            }
            AidexXOperation.GET_RAW_HISTORIES -> if (message.isSuccess) saveRawHistoryFromConnect(data)
            // Start time and device info that arrive during a pairing are not handled here and
            // reach it only through MessageDistributor; device info is also ignored while an
            // activation callback is set.
            AidexXOperation.GET_START_TIME -> if (message.isSuccess && !isPairing()) {
                CGMManager.mainScope.launch { onStartTime(data) }
            }
            AidexXOperation.GET_DEVICE_INFO -> if (message.isSuccess && !isPairing() && ActivateUtil.mCallBack == null) {
                CGMManager.mainScope.launch(block = TransmitterModelOnMessageClosure4())
            }
            AidexXOperation.GET_BOOT_VERSION -> if (message.isSuccess) {
                val version = ByteUtils.getBootVersion(data)
                SharedPreferencesUtils.instance().putStringParam("boot.version", version)
                CGMManager.mainScope.launch {
                    OtaManager.instance().updateOtaInfo(OtaInfo().apply { bootNewVersion = version })
                }
                CGMManager.mainScope.launch(block = TransmitterModelOnMessageClosure2x1())
            }
            AidexXOperation.SET_NEW_SENSOR -> if (message.isSuccess) {
                // After a new sensor is accepted, the old latest record is dropped so it no longer
                // drives the state, and the start time is read; onStartTime then begins the new
                // session.
                reset()
                latestHistory = null
                proxy.getStartTime()
            }
            AidexXOperation.SET_CALIBRATION -> if (message.isSuccess) {
                CGMManager.mainScope.launch { onCalibrationResult(message.resCode, data) }
            }
            BleControllerProxy.OPERATION_SENSOR_EXPIRED -> {
                isSensorExpired = true
                updateStates()
            }
        }
        // Every message, handled here or not, reaches MessageDistributor after the local handling,
        // so observers see the updated model.
        MessageDistributor.instance().send(message)
    }

    /**
     * Pairing answers (device info, start time) belong to the pairing in progress.
     */
    private fun isPairing(): Boolean = PairUtil.operation == PairUtil.Operation.PAIR && PairUtil.callback != null

    override fun handleAdvertisement(data: ByteArray, broadcastType: Int) {
        // Both times are taken before the empty check, so even an empty advertisement keeps the
        // signal from counting as lost.
        latestAdTime = SystemClock.elapsedRealtime()
        latestReceiveAdTime = System.currentTimeMillis()
        if (data.isEmpty()) return
        val sensorState = data[0].toInt() and 0xff
        val adHistories = AidexXParser.getHistories(data.copyOfRange(1, data.size))
        latestAdInfo = Pair(broadcastType, sensorState)
        val latest = adHistories.lastOrNull()
        if (latest != null) latestHistory = latest
        // Expired when the advertisement says so or sensorRemainingTime is 0; the -1 and -2
        // results do not count.
        isSensorExpired = sensorState == SENSOR_EXPIRED || sensorRemainingTime == 0
        val permit = calibrationState
        // The calibration permit is reported even for an unpaired transmitter; everything after
        // this needs a pairing.
        onCalibrationPermitChange?.invoke(permit)
        if (!isPaired) return
        if (sensorState == SENSOR_NEW) {
            // Published only when the status differs, so repeated new-sensor advertisements do not
            // repeat it; no records are taken in this state.
            if (StatesManager.getStatus() != SensorStatus.SENSOR_STATUS_NEW_SENSOR) {
                StatesManager.setState(SensorStatusEntity(SensorStatus.SENSOR_STATUS_NEW_SENSOR, null, null, null, null, null))
            }
            return
        }
        if (entity.sensorStartTime == null) {
            // Without a start time no record can be dated, so the start time is read first and
            // these records wait for a later advertisement.
            proxy.getStartTime()
            return
        }
        updateStates()
        // Nothing to fetch when the newest advertised record is already stored, e.g. latest 120
        // with next index 121.
        if (latest == null || latest.timeOffset < nextEventIndex) return
        CGMManager.mainScope.launch {
            val fromBroadcast = AtomicReference<List<AidexXHistoryEntity>?>()
            TransmitterModelHandleAdvertisementClosure2x1(fromBroadcast, this@TransmitterModel, adHistories).invoke(this)
            val fresh = fromBroadcast.get().orEmpty()
            // Advertised records are stored only when they begin exactly at the next index; e.g.
            // next 121 with 123 to 125 advertised leads to a link fetch from 121, unless one is
            // already running.
            if (fresh.isNotEmpty() && fresh.first().timeOffset == nextEventIndex) {
                saveBriefHistory(fresh)
            } else if (!isGettingTransmitterData) {
                isGettingTransmitterData = true
                proxy.getHistories(nextEventIndex)
            }
        }
    }

    override fun saveBriefHistoryFromConnect(data: ByteArray) {
        CGMManager.mainScope.launch(block = TransmitterModelSaveBriefHistoryFromConnectClosure(data, this))
    }

    override fun saveRawHistoryFromConnect(data: ByteArray) {
        CGMManager.mainScope.launch(block = TransmitterModelSaveRawHistoryFromConnectClosure(data, this))
    }

    /**
     * Stores brief records that follow on from the last stored one, then asks for the next batch
     * while the transmitter is ahead, and for raw records once brief ones have caught up.
     */
    suspend fun saveBriefHistory(histories: List<AidexXHistoryEntity>) {
        // Nothing is stored without a start time, since each record's deviceTime is counted from
        // it.
        val start = entity.sensorStartTime ?: return
        if (histories.isEmpty()) return
        val trend = trendValue(histories)
        glucoseTrend = trendOf(trend)
        val list = histories.map { toCgmHistory(it, start) }
        // On a failed insert the indexes stay as they were, so the same records are asked for
        // again later.
        if (!HistoryDAO.insertCgmHistoryList(list, trend)) {
            isGettingTransmitterData = false
            return
        }
        entity.briefIndex = histories.last().timeOffset
        nextEventIndex = entity.briefIndex + 1
        withContext(Dispatchers.IO) { updateTransmitter(entity) }
        DeviceInitializationTool.checkDeviceErrorStatus(this, histories)
        // A batch without a valid record leaves the shown glucose, level and time as they were.
        histories.lastOrNull { it.isValid == 1 }?.let {
            glucose = it.glucose.toFloat()
            glucoseLevel = getGlucoseLevel(glucose)
            lastHistoryTime = it.timeOffset.toHistoryDate(start)
            isHistoryValid = true
        }
        LogUtil.dAiDEX("Saved brief ${histories.first().timeOffset} - ${histories.last().timeOffset}")
        notifyDataChange()
        updateStates()
        // While the last advertised record is past what was stored, the next brief batch is
        // requested; then raw records are pulled if they lag and the link is up or the lag is
        // RAW_BATCH or more, e.g. brief 200 and raw 160 lag 40, so raw is asked for from 161.
        if ((latestHistory?.timeOffset ?: 0) >= nextEventIndex) {
            proxy.getHistories(nextEventIndex)
        } else {
            isGettingTransmitterData = false
            if (nextFullEventIndex <= entity.briefIndex && (proxy.isConnected || entity.briefIndex - entity.rawIndex >= RAW_BATCH)) {
                proxy.getRawHistories(nextFullEventIndex)
            }
        }
    }

    suspend fun saveRawHistory(rawHistory: List<AidexXRawHistoryEntity>) {
        // An empty batch or a failed update stops the raw chain with the index unchanged.
        if (rawHistory.isEmpty() || !HistoryDAO.updateCgmRawHistoryList(rawHistory)) return
        entity.rawIndex = rawHistory.last().timeOffset
        nextFullEventIndex = entity.rawIndex + 1
        withContext(Dispatchers.IO) { updateTransmitter(entity) }
        engineeringDataChangeListener?.onDataChange()
        engineeringDataChangeListenerList.forEach { it.onDataChange() }
        // Raw batches keep being requested until the raw index reaches the brief index.
        if (nextFullEventIndex <= entity.briefIndex) {
            proxy.getRawHistories(nextFullEventIndex)
        }
    }

    private fun toCgmHistory(history: AidexXHistoryEntity, start: Date): CGMHistoryEntity {
        return CGMHistoryEntity().apply {
            sensorId = entity.sensorId
            deviceSn = entity.deviceSn
            timeOffset = history.timeOffset
            glucose = history.glucose
            status = history.status
            quality = history.quality
            glucoseIsValid = history.isValid
            deviceStatus = history.status
            deviceTime = history.timeOffset.toHistoryDate(start)
            appCreateTime = Date().formatWithoutZone()
            // eventWarning is -1 for an invalid record, otherwise 1 for low, 2 for high and 0 in
            // range.
            eventWarning = if (history.isValid != 1) -1 else when (getGlucoseLevel(history.glucose.toFloat())) {
                GlucoseLevel.LOW -> 1
                GlucoseLevel.HIGH -> 2
                else -> 0
            }
            frontRecordId = updateRecordUUID()
            cgmRecordId = frontRecordId
        }
    }

    /**
     * Change of glucose in tenths of mg/dL per minute over the last five minutes; NaN when there
     * is no valid reading five minutes back.
     */
    private fun trendValue(histories: List<AidexXHistoryEntity>): Float {
        // Only valid readings enter the window, which keeps the newest RECENT_SIZE; a reading
        // exactly 5 minutes before the newest is needed, e.g. 100 then 110 gives (110 - 100) / 5 *
        // 10 = 20, and without one the trend is unknown.
        histories.filter { it.isValid == 1 }.forEach { recentGlucose.addLast(it.timeOffset to it.glucose) }
        while (recentGlucose.size > RECENT_SIZE) recentGlucose.removeFirst()
        val last = recentGlucose.lastOrNull() ?: return Float.NaN
        val before = recentGlucose.lastOrNull { it.first == last.first - 5 } ?: return Float.NaN
        return (last.second - before.second) / 5f * 10f
    }

    private fun trendOf(value: Float): GlucoseTrend {
        return when {
            value.isNaN() -> GlucoseTrend.UNKNOWN
            value >= FAST_UP_VALUE -> GlucoseTrend.FAST_UP
            value >= UP_VALUE -> GlucoseTrend.UP
            value >= SLOW_UP_VALUE -> GlucoseTrend.SLOW_UP
            value <= FAST_DOWN_VALUE -> GlucoseTrend.FAST_FALL
            value <= DOWN_VALUE -> GlucoseTrend.FALL
            value <= SLOW_DOWN_VALUE -> GlucoseTrend.SLOW_FALL
            else -> GlucoseTrend.STEADY
        }
    }

    /**
     * Reports the sensor state from the latest record; before the first record of a new session
     * the sensor counts as warming up since its start.
     */
    private fun updateStates() {
        val history = latestHistory
        // The offset comes from the latest record, else from the minutes since the start; with
        // neither nothing is published.
        val offset = history?.timeOffset
            ?: entity.sensorStartTime?.let { millisToMinutes(System.currentTimeMillis() - it.time) }
            ?: return
        // No state is published while the first value of needReplaceInfo is true.
        if (entity.needReplaceInfo?.first == true) return
        var warmUp: Int? = null
        // Checked in order: expiry, malfunction (status 2), warm-up, stabilising (status 1); e.g.
        // an offset 10 minutes short of WARM_UP_MINUTES reports warmUp 10.
        val state = when {
            isSensorExpired -> SensorStatus.SENSOR_STATUS_EXPIRATION
            history?.status == 2 -> SensorStatus.SENSOR_MALFUNCTION
            offset < WARM_UP_MINUTES -> {
                warmUp = WARM_UP_MINUTES - offset
                SensorStatus.SENSOR_STATUS_WARMUP
            }
            history?.status == 1 -> SensorStatus.SENSOR_STATUS_STABLING
            else -> SensorStatus.SENSOR_STATUS_NORMAL
        }
        StatesManager.setState(SensorStatusEntity(state, warmUp, glucoseTrend, lastHistoryTime, glucose, history?.timeOffset))
    }

    private fun notifyDataChange() {
        onDataChangeListener?.onDataChange()
        onDataChangeListenerList.forEach { it.onDataChange() }
    }

    /**
     * A start time read outside pairing (after a new sensor was started) begins a new session.
     */
    private suspend fun onStartTime(data: ByteArray) {
        // An unreadable start time is ignored, and one equal to the stored start changes nothing,
        // so reading it again does not restart the session.
        val start = ByteUtils.checkToDate(data) ?: return
        if (start.first == entity.sensorStartTime) return
        updateStart(start)
        recentGlucose.clear()
        TransmitterDAO.insertTransmitter(entity)
        DeviceInitializationTool.initDeviceStatus(this)
        updateStates()
    }

    override fun calibration(info: CalibrationInfo) {
        pendingCalibration = info
        proxy.calibration(info.value, info.timeOffset)
    }

    /**
     * Stores the calibration the transmitter answered for; the answer carries the factor and the
     * offset (float32 each) it derived. Only accepted calibrations advance the calibration index.
     */
    private suspend fun onCalibrationResult(resCode: Int, data: ByteArray) {
        val info = pendingCalibration ?: return
        pendingCalibration = null
        // Result code 1 means accepted; e.g. with calIndex 4 an accepted calibration is stored as
        // 5 and the next becomes 6, while a rejected one is stored as 4 with isValid 0.
        val accepted = resCode == 1
        val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        val now = Date()
        val calibrate = CalibrateEntity().apply {
            deviceSn = entity.deviceSn
            sensorId = entity.sensorId
            referenceGlucose = info.value
            timeOffset = info.timeOffset
            index = if (accepted) nextCalIndex else entity.calIndex
            isValid = if (accepted) 1 else 0
            // Factor then offset are read little-endian only when the answer holds 8 bytes; a
            // shorter answer leaves both unset.
            if (data.size >= 8) {
                cf = buffer.float
                offset = buffer.float
            }
            timestamp = now.time
            appTime = now.formatWithoutZone()
            appTimeZone = TimeZone.getDefault().id
            dstOffset = calDstOffset()
            appCreateTime = appTime
        }
        if (!HistoryDAO.insertCalHistoryList(listOf(calibrate))) return
        if (accepted) {
            entity.calIndex = calibrate.index
            nextCalIndex = entity.calIndex + 1
            withContext(Dispatchers.IO) { updateTransmitter(entity) }
        }
        calibrationDataChangeListener?.onDataChange()
        calibrationDataChangeListenerList.forEach { it.onDataChange() }
    }

    override suspend fun savePair(callback: suspend (success: Boolean) -> Unit) {
        // The key, address and name learned over the link are copied into the entity before it is
        // stored; callback gets the insert result.
        entity.deviceKey = proxy.key
        entity.deviceMac = proxy.mac
        entity.deviceName = proxy.name
        callback(TransmitterDAO.insertTransmitter(entity))
    }

    override suspend fun clearPairInfo(callback: (() -> Unit)?) {
        // The link is closed before the key is dropped on both sides; then the default and the
        // stored record are removed, with callback passed on to the removal.
        proxy.unregister()
        proxy.disconnect()
        proxy.key = null
        entity.deviceKey = null
        TransmitterManager.instance().removeDefault()
        TransmitterManager.instance().removeDb(TransmitterModelClearPairInfoClosure2(callback))
    }

    companion object {
        private const val SENSOR_NEW = 1
        private const val SENSOR_EXPIRED = 2
        private const val CALIBRATION_AFTER_MINUTES = 6 * 60
        private const val SIGNAL_LOST_MILLIS = 5 * 60 * 1000L
        private const val HOUR = 60 * 60 * 1000L
        /**
         * Lag in records at which raw records are asked for even while not connected.
         */
        private const val RAW_BATCH = 30
        private const val RECENT_SIZE = 15

        fun instance(entity: SensorEntity, controller: BleControllerProxy): TransmitterModel {
            return TransmitterModel(entity, controller)
        }
    }
}
