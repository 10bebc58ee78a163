/*
 * Serves as the singleton entry point of a CGM sensor library. init reads an optional encrypted
 * config from the secret and may authorize online before realInit loads the native library, starts
 * a 10‑second timer and registers a transmitter‑change handler. Device operations such as pair,
 * unpair, delete, calibrate and newSensor first pass checkEnv, which checks permissions and
 * Bluetooth, and then hand off to the pairing, activation or calibration utilities. Listener
 * methods forward to the current default transmitter and also record the listener here.
 * getGlucoseTrends bins stored readings into per‑day grids in mmol/L and passes them to CGA for
 * summary metrics.
 */
package com.talmeria.xlib

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.talmeria.retro.SmoothGlucose
import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.ble.CommunicationAbnormalListener
import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.ble.device.OnDataChangeListener
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.ble.operation.activate.ActivateUtil
import com.talmeria.xlib.ble.operation.calibrate.CalibrateUtil
import com.talmeria.xlib.ble.operation.pair.OnDeviceDiscoverListener
import com.talmeria.xlib.ble.operation.pair.PairUtil
import com.talmeria.xlib.ble.ota.OtaManager
import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.entity.CGMDataEntity
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.entity.CalibrationDataEntity
import com.talmeria.xlib.entity.EngineeringDataEntity
import com.talmeria.xlib.entity.GlucoseTrendEntity
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.service.BtStateChangeReceiver
import com.talmeria.xlib.service.TimeChangeReceiver
import com.talmeria.xlib.state.StatesManager
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.NetUtil
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import com.zenlator.blecomm.controller.BleControllerProxy
import com.zenlator.cgat.CGA
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

/**
 * Extends BaseCGMManager and supplies its BLE name list; callers normally reach it through the
 * companion's instance(), whose state (context, mainScope) is shared by every method here.
 */
class CGMManager : BaseCGMManager() {

    /**
     * Guards scheduleTask, because java.util.Timer throws IllegalStateException if the same
     * TimerTask is scheduled twice.
     */
    private var isTaskScheduled = false
    /**
     * Both receivers are assigned only in register(); reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timeChangeReceiver: TimeChangeReceiver
    private lateinit var btStateChangeReceiver: BtStateChangeReceiver
    /**
     * The add/remove methods keep these lists in step with the registrations made on the default
     * transmitter, so they still hold listeners added while no transmitter existed.
     */
    var onDataChangeListenerList = mutableListOf<OnDataChangeListener>()
    var engineeringDataChangeListenerList = mutableListOf<OnDataChangeListener>()
    val calibrationDataChangeListenerList = mutableListOf<OnDataChangeListener >()
    /**
     * Single-listener slots filled by the set* methods and cleared by the no-argument removeOn*
     * methods, separate from the lists above.
     */
    var dataChangeListener: OnDataChangeListener? = null
    var engineeringDataChangeListener: OnDataChangeListener? = null
    var calibrationDataChangeListener: OnDataChangeListener? = null
    /**
     * java.util.Timer runs its task on one background thread, so the task body below does not run
     * on the main thread.
     */
    private var mainServiceTimer = Timer()
    /**
     * Runs every 10 s; count cycles 0..17, and at count 0, 5, 10 and 15 it launches the network
     * job, giving gaps of 5, 5, 5 and then 3 ticks before the cycle repeats.
     */
    private var mainServiceTask = object : TimerTask() {
        override fun run() {
            // Wrapping at 18 keeps count in 0..17.
            if (count == 18)
                count = 0
            // Every third tick, if the transmitter flagged that it was fetching data, the flag is
            // cleared and the tick ends before count++, so the next tick re-checks the same count.
            if (count % 3 == 0) {
                TransmitterManager.instance().default?.let {
                    if (it.isGettingTransmitterData) {
                        it.isGettingTransmitterData = false
                        return
                    }
                }
            }

            // The flag is written by init from the decrypted config, or true when no config is
            // present.
            if (SharedPreferencesUtils.instance()
                    .getBooleanParam("is.use.network") && count % 5 == 0
            ) {
                mainScope.launch(block = CGMManagerMainServiceTaskRunClosure1x1())
            }
            count++
        }

    }
    /**
     * Shared between the timer thread and this object; it is advanced only by mainServiceTask.
     */
    var count = 0
    /**
     * Registered with TransmitterManager in realInit; a null model is ignored, and otherwise the
     * work is moved onto mainScope.
     */
    private val onTransmitterChangeListener: (DeviceModel?) -> Unit = { model: DeviceModel? ->
        model?.let {
            mainScope.launch(block = CGMManagerOnTransmitterChangeListenerClosure1x1x1(it, this@CGMManager, it))
        }
    }

    companion object {
        /**
         * Set by realInit to the application context; until then context falls back to reflection.
         */
        var applicationContext: Context? = null
        /**
         * Resolved lazily from applicationContext and cached once non-null; while
         * applicationContext is null it stays null and is retried on the next read.
         */
        var externalFilesDir: File? = null
            get() {
                if (field == null) {
                    field = applicationContext?.getExternalFilesDir(null)
                }
                return field
            }
            private set

        @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
        fun findAppContext(): Context? {
            // Use ActivityThread reflection(AOSP api)
            var context: Context? = null
            try {
                @SuppressLint("PrivateApi")
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                //ActivityThread class
                @SuppressLint("DiscouragedPrivateApi")
                val currentApplicationMethod = activityThreadClass.getDeclaredMethod(
                    "currentApplication"
                ) //ActivityThread static method 'currentApplication'
                currentApplicationMethod.isAccessible = true
                context = currentApplicationMethod.invoke(null) as Context
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return context
        }

        /**
         * Recomputed on every read, so before realInit each access repeats the reflection lookup.
         */
        val context: Context?
            get() {
                return CGMManager.applicationContext ?: findAppContext()
            }

        /**
         * Permissions checked by checkEnv on API level S and above; Location is checked below that
         * level.
         */
        val Bluetooth = arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )

        val Location = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        @Volatile
        private var instance: CGMManager? = null
        /**
         * The whole check-and-create is under the companion's lock, so concurrent first calls
         * share one instance.
         */
        @Synchronized
        fun instance(): CGMManager {
            if (instance == null) {
                instance = CGMManager()
            }
            return instance!!
        }

        /**
         * MainScope dispatches on the main thread, so every closure launched here runs there.
         */
        var mainScope = MainScope()
    }

    /**
     * Appears only in the init success and failure log lines.
     */
    private val version: String
        get() {
            return "1.3.0"
        }

    override val bleNameList: List<String>
        get() {
            return listOf("AiDEX X", "AiDEX x", "JDHCGMA")
        }

    /**
     * Secrets longer than 32 characters carry an encrypted config after the 32nd character. Its
     * "network" field decides network use, and because optInt returns 0 for a missing key, a
     * config without it turns the network off. Failure code 1 means the network was needed but
     * unavailable; code 2 means any exception, including decrypt or JSON errors.
     */
    fun init(context: Context, secret: String, callback: OperationCallback? = null) {

        try {
            SharedPreferencesUtils.init(context)

            var realSecret = secret

            var isUseNet = true

            // A secret of 32 characters or fewer skips decryption and keeps network use on.
            if (realSecret.length > 32) {
                val decryptText = secret.substring(32)
                val decryptData = AesUtil.decrypt(decryptText)
                LogUtil.eAiDEX("decrypt config --> $decryptText, $decryptData")
                val configJson = JSONObject(decryptData)
                isUseNet = configJson.optInt("network") != 0
                realSecret = secret.substring(0, 33)
                LogUtil.eAiDEX("config --> $configJson")
            }

            // Persisted so the timer task and later calls can read the choice without the secret.
            SharedPreferencesUtils.instance().putBooleanParam("is.use.network", isUseNet)

            if (isUseNet) {
                val token = SharedPreferencesUtils.instance()
                    .getStringParam("author.token", "")
                val oldSecret =
                    SharedPreferencesUtils.instance().getStringParam("user.secret", "")
                // Authorization is repeated when no token is cached or when the full secret
                // differs from the stored "user.secret"; otherwise init goes straight to realInit.
                if (token.isEmpty() || oldSecret != secret) {
                    if (NetUtil.isNetAvailable(context))
                        mainScope.launch {
                            // The closure gets the full secret, the context and the caller's
                            // callback for handling the auth result.
                            accountAuth(realSecret, CGMManagerInitClosure1x1(secret, this@CGMManager, context, callback))
                        }
                    else {
                        LogUtil.eAiDEX("init net not available")
                        callback?.onFailure(1)
                    }
                } else {
                    realInit(context, callback)
                }
            } else {
                realInit(context, callback)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            callback?.onFailure(2)
        }
    }

    /**
     * Sends the secret as the "secret" parameter to the authorization URL; the result goes to the
     * closure holding the caller's callback.
     */
    private suspend fun accountAuth(secret: String, callback: OperationCallback? = null) {
        val map = HashMap<String, Any>()
        map["secret"] = secret
        HttpUtil.getAsync(Config.accountAuthorizationUrl, CGMManagerAccountAuthClosure2(callback), map)
    }

    /**
     * True only when a context resolves, no permission closure set the flag false, and the
     * Bluetooth adapter is enabled. A null context returns false without calling the callback.
     * Bluetooth off reports 115.
     */
    private fun checkEnv(callback: OperationCallback): Boolean {
        var isOk = false
        context?.let { context ->
            // the permission request callbacks may clear this flag
            val isOkRef = AtomicReference<Boolean?>(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                instance().checkPermissions(context, Bluetooth, CGMManagerCheckEnvClosure1x1x1(callback, isOkRef))
            } else {
                instance().checkPermissions(context, Location, CGMManagerCheckEnvClosure1x2x1(callback, isOkRef))
            }

            // Checked whatever the permission outcome was, so the callback can receive both a
            // permission failure and 115.
            if (!instance().isBleEnable(context)) {
                callback.onFailure(115)
                isOkRef.set(false)
            }
            isOk = isOkRef.get() == true
        }
        return isOk
    }
    /**
     * Only gathers ungranted permissions and invokes needRequest once when at least one is
     * missing; it does not request anything itself.
     */
    private fun checkPermissions(
        context: Context,
        permissions: Array<String>,
        needRequest: (() -> Unit)? = null
    ) {
        val lackedPermissionsArray = java.util.ArrayList<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                lackedPermissionsArray.add(permission)
            }
        }
        if (lackedPermissionsArray.size > 0) {
            needRequest?.invoke()
        }
    }

    /**
     * Goes through Float.toString so BigDecimal sees the short decimal text rather than the binary
     * expansion; e.g. 2.45F at scale 1 gives 2.5, and at the default scale 0 gives 2.
     */
    fun roundOffDecimalHalfUp(number: Float, scale: Int = 0): Float {
        val bigDecimal = BigDecimal(number.toString())
        return bigDecimal.setScale(scale, RoundingMode.HALF_UP).toFloat()
    }
    /**
     * Returns null when the NaN count exceeds (1 − threshold) of the length; with the default 0.75
     * and 288 entries the limit is 72, so 73 NaNs reject the array and 72 keep it. An explicit
     * null threshold throws at the !! operator.
     */
    private fun getValidArray(src: DoubleArray, threshold: Float? = 0.75F): DoubleArray? {
        var countNaN = 0
        src.forEach {
            if (it.isNaN())
                countNaN++
        }

        if (countNaN > src.size.toFloat() * (1 - threshold!!))
            return null
        return src
    }

    /**
     * False when BLE is unsupported or no adapter exists; otherwise it reports the adapter's
     * enabled state.
     */
    private fun isBleEnable(context: Context): Boolean {
        if (!isSupportBle(context)) {
            return false
        }
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.let {
            val adapter = it.adapter
            return adapter.isEnabled
        }
    }

    /**
     * A null context, a missing BLE feature or a null adapter all yield false.
     */
    private fun isSupportBle(context: Context?): Boolean {
        context?.let {
            if (it.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                val bluetoothManager = it.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                return bluetoothManager.adapter != null
            }
        }
        return false
    }

    /**
     * Order matters: the native library must be loaded before CGA is used in getGlucoseTrends, and
     * applicationContext is set before scheduling work that reads the companion context.
     * Exceptions are logged and reported as failure code 2.
     */
    internal fun realInit(context: Context, callback: OperationCallback?) {
        try {
            AidexBleAdapter.resetInstance()

            System.loadLibrary("cgat-lib")

            applicationContext = context.applicationContext

            SharedPreferencesUtils.init(context)

            SmoothGlucose.init(18, 5)

            // Does nothing when the timer is already scheduled, so repeated realInit calls keep
            // one running task.
            scheduleTask()
            TransmitterManager.clearOnTransmitterChangeListener()
            TransmitterManager.setOnTransmitterChangeListener(onTransmitterChangeListener)
            mainScope.launch(block = CGMManagerRealInitClosure())
            OtaManager.instance().checkOtaResource(defaultParam)
            LogUtil.dAiDEX("CGM_LOG --> init success v$version")
            callback?.onSuccess()
        } catch (exception: Exception) {
            exception.printStackTrace()
            LogUtil.dAiDEX("CGM_LOG --> init fail v$version, $exception")
            callback?.onFailure(2)
        }
    }

    /**
     * Registers for time and time-zone change broadcasts plus the Bluetooth-state receiver. Each
     * call builds new receiver objects. If context is null, registerReceiver is skipped but the
     * field is still assigned.
     */
    internal fun register() {
        timeChangeReceiver = TimeChangeReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        context?.registerReceiver(timeChangeReceiver, filter)

        btStateChangeReceiver = BtStateChangeReceiver().also {
            it.register(context)
        }
    }

    /**
     * Needs a default transmitter, otherwise it reports 108 at once. The sensorId is read before
     * the launch, so the coroutine uses the value from call time.
     */
    fun saveBgValue(bgValue: Int, time: Date, tag: BgTag? = null, callback: OperationCallback) {
        TransmitterManager.instance().default?.let {
            val sn = it.entity.sensorId
            mainScope.launch(block = CGMManagerSaveBgValueClosure(sn, it, bgValue, tag, time, callback))
        } ?: callback.onFailure(108)
    }

    private fun scheduleTask() {
        if (!isTaskScheduled) {
            // First run after 500 ms, then every 10,000 ms.
            mainServiceTimer.schedule(mainServiceTask, 500, 1000 * 10)
            isTaskScheduled = true
        }
    }

    /**
     * With no default transmitter the listener is only recorded in the list.
     */
    fun addOnCalibrationDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.addOnCalibrationDataChangeListener(onDataChangeListener)
        calibrationDataChangeListenerList.add(onDataChangeListener)
    }

    fun addOnDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.addDataChangeListener(onDataChangeListener)
        onDataChangeListenerList.add(onDataChangeListener)
    }

    fun addOnEngineeringDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.addOnEngineeringDataChangeListener(onDataChangeListener)
        engineeringDataChangeListenerList.add(onDataChangeListener)
    }

    /**
     * When checkEnv fails, it has already reported the reason through the callback.
     */
    fun calibrate(value: Int, callback: OperationCallback) {
        if (checkEnv(callback)) {
            CalibrateUtil.calibrate(value, callback)
        }
    }

    /**
     * Same unpair path as unpair(), but with the first flag set to true.
     */
    fun delete(callback: OperationCallback) {
        if (checkEnv(callback)) {
            PairUtil.unpair(true, CGMManagerDeleteClosure(callback))
        }
    }

    /**
     * sn is passed through even when null.
     */
    suspend fun queryCalHistory(sn: String? = null, currentStartDate: Date, currentEndDate: Date): List<CalibrationDataEntity>? {
        return HistoryDAO.queryCalibrationData(sn, currentStartDate, currentEndDate)
    }

    /**
     * A null or empty sn, or no default transmitter, yields an empty list rather than null.
     */
    suspend fun queryEngineeringData(sn: String? = null, currentStartDate: Date, currentEndDate: Date): List<EngineeringDataEntity>? {
        if (TextUtils.isEmpty(sn)|| TransmitterManager.instance().default == null) {
            LogUtil.dAiDEX("null null")
            return listOf()
        }
        return HistoryDAO.queryEngineeringData(sn,currentStartDate, currentEndDate)
    }

    fun removeCalibrationDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.removeOnCalibrationDataChangeListener(onDataChangeListener)
        calibrationDataChangeListenerList.remove(onDataChangeListener)
    }

    /**
     * Clears only the single-listener slot; listeners in calibrationDataChangeListenerList stay
     * registered.
     */
    fun removeOnCalibrationDataChangeListener() {
        TransmitterManager.instance().default?.removeOnCalibrationDataChangeListener()
        calibrationDataChangeListener = null
    }

    fun removeOnDataChangeListener() {
        TransmitterManager.instance().default?.removeDataChangeListener()
        dataChangeListener = null
    }

    fun removeOnEngineeringDataChangeListener() {
        TransmitterManager.instance().default?.removeOnEngineeringDataChangeListener()
        engineeringDataChangeListener = null
    }

    fun removeSensorStatusChangeListener(sensorStatusChangeListener: (SensorStatusEntity) -> Unit) {
        StatesManager.removeStateChangeListener(sensorStatusChangeListener)
    }

    /**
     * Has no effect while the BLE adapter instance is null.
     */
    fun setCommunicationAbnormalListener(listener: CommunicationAbnormalListener) {
        AidexBleAdapter.instance?.setOnCommunicationAbnormalityListener(listener)
    }

    fun setOnCalibrationDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.setOnCalibrationDataChangeListener(onDataChangeListener)
        calibrationDataChangeListener = onDataChangeListener
    }

    fun setOnDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.setDataChangeListener(onDataChangeListener)
        dataChangeListener = onDataChangeListener
    }

    /**
     * Refreshes the adapter first so the discover listener lands on the current instance; the
     * lifecycle observer ties the work to the owner's lifecycle.
     */
    fun setOnDeviceDiscoverListener(lifecycleOwner: LifecycleOwner, listener: OnDeviceDiscoverListener) {
        refreshBleAdapter()
        AidexBleAdapter.instance?.setOnDeviceDiscover(CGMManagerSetOnDeviceDiscoverListenerClosure(listener))
        lifecycleOwner.lifecycle.addObserver(CGMManagerSetOnDeviceDiscoverListenerClosure2())
    }

    fun setOnEngineeringDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.setOnEngineeringDataChangeListener(onDataChangeListener)
        engineeringDataChangeListener = onDataChangeListener
    }

    fun setSensorStatusChangeListener(sensorStatusChangeListener: (SensorStatusEntity) -> Unit) {
        StatesManager.addStateChangeListener(sensorStatusChangeListener)
    }

    /**
     * Rounds twice, first to one decimal and then to an integer, so 2.46 becomes 2.5 and then 3,
     * whereas a single rounding would give 2.
     */
    fun Float.smoothValueToMg(): Float {
        return roundOffDecimalHalfUp(roundOffDecimalHalfUp(this, 1), 0)
    }

    /**
     * Calls stopBtScan(true) only when a default transmitter exists; otherwise it only logs.
     */
    fun start() {
        LogUtil.eAiDEX("start ----")
        TransmitterManager.instance().default?.let {
            AidexBleAdapter.instance?.stopBtScan(true)
        }
    }

    /**
     * A paired transmitter that is already connected is disconnected and the method returns;
     * otherwise stopBtScan(true) runs.
     */
    fun startDeviceScan() {
        refreshBleAdapter()
        val model = TransmitterManager.instance().default
        if (model != null && model.isPaired && instance().isOnConnectStates) {
            TransmitterManager.instance().default?.disconnect()
            return
        }
        AidexBleAdapter.instance?.stopBtScan(true)
    }

    /**
     * Disconnects when connected, otherwise calls stopBtScan(false); without a default transmitter
     * it does nothing.
     */
    fun stop() {
        LogUtil.eAiDEX("stop ----")
        TransmitterManager.instance().default?.let {
            if (AidexBleAdapter.instance?.isConnectState == true)
                it.controller?.disconnect()
            else
                AidexBleAdapter.instance?.stopBtScan(false)
        }
    }

    fun stopAndClear() {
        mainScope.launch(block = CGMManagerStopAndClearClosure())
    }

    /**
     * Acts only when there is no transmitter or it is not paired.
     */
    fun stopDeviceScan() {
        val model = TransmitterManager.instance().default
        if (model == null || !model.isPaired) {
            AidexBleAdapter.instance?.stopBtScan(false)
        }
    }

    fun unpair(callback: OperationCallback) {
        if (checkEnv(callback)) {
            PairUtil.unpair(false, CGMManagerUnpairClosure(callback))
        }
    }

    val sensorStatus: SensorStatusEntity?
        get() = StatesManager.getCurrentStatus()

    val isOnConnectStates: Boolean
        get() = AidexBleAdapter.instance?.isConnectState ?: false

    /**
     * Wraps the callback in a closure and calls the overload with no lifecycle owner.
     */
    fun newSensor(callback: OperationCallback) {
        newSensor(CGMManagerNewSensorClosure2(callback), null)
    }

    fun newSensor(
        callback: OperationCallback,
        owner: LifecycleOwner? = null
    ) {
        if (checkEnv(callback)) {
            ActivateUtil.autoNewSensor(CGMManagerNewSensorClosure(callback), true,owner)
        }
    }

    /**
     * Checks run in order: network (118), then a stored token (116), then checkEnv. The first one
     * that fails ends the call.
     */
    fun pair(sn: String, callback: OperationCallback) {
        refreshBleAdapter()
        if (!NetUtil.isNetAvailable(context)) {
            callback.onFailure(118)
            return
        }
        if(SharedPreferencesUtils.instance().getStringParam("author.token") == null) {
            callback.onFailure(116)
            return
        }
        if (checkEnv(callback)) {
            PairUtil.pair(sn, CGMManagerPairClosure(callback))
        }
    }

    fun removeOnDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.removeDataChangeListener(onDataChangeListener)
        onDataChangeListenerList.remove(onDataChangeListener)
    }

    fun removeOnEngineeringDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.removeOnEngineeringDataChangeListener(onDataChangeListener)
        engineeringDataChangeListenerList.remove(onDataChangeListener)
    }

    /**
     * Network and token checks run synchronously, but checkEnv and pairing run later in a
     * main-scope coroutine, so the callback can fire after this method returns.
     */
    fun pair(proxy: BleControllerProxy, callback: OperationCallback) {
        refreshBleAdapter()
        if (!NetUtil.isNetAvailable(context)) {
            callback.onFailure(118)
            return
        }
        if(SharedPreferencesUtils.instance().getStringParam("author.token") == null) {
            callback.onFailure(116)
            return
        }
        mainScope.launch {
            if (checkEnv(callback)) {
                PairUtil.pair(proxy, CGMManagerPairClosure2x1(callback))
            }
        }
    }

    /**
     * Returns null when sn is null or empty, or when there is no default transmitter.
     */
    suspend fun getCGMHistoryByTimeRange(sn: String? = null, currentStartDate: Date, currentEndDate: Date): CGMDataEntity? {
        if (TextUtils.isEmpty(sn) || TransmitterManager.instance().default == null) {
            LogUtil.dAiDEX("getCGMHistoryByTimeRange param not valid")
            return null
        }
        return HistoryDAO.queryHistoryByTimeRange(sn, currentStartDate, currentEndDate)
    }

    /**
     * Delegates directly to HistoryDAO for the first and last stored dates of sn.
     */
    fun getHistoryTimeRange(sn: String): Pair<Date?, Date?> {
        return HistoryDAO.queryGlucoseDateRange(sn)
    }

    /**
     * The default thresholds are in mg/dL and are divided by 18 before reaching CGA. Each day
     * becomes a 1440-slot row of mmol/L values indexed by minute of day.
     */
    suspend fun getGlucoseTrends(sourceHistories: List<CGMHistoryEntity>, low: Float = 70.200005F, high: Float = 180.0F): GlucoseTrendEntity {
        val result = GlucoseTrendEntity()
        if (sourceHistories.isEmpty()) return result

        // Keeps only readings with a non-negative eventWarning and status 0.
        val histories = sourceHistories.filter { !(it.eventWarning < 0 || it.status != 0) }.toMutableList()
        if (histories.isEmpty()) return result
        if (histories.size > 1) {
            histories.sortWith(CGMManagerGetGlucoseTrendsInlinedSortByClosure())
        }
        // After sorting, the first and last entries are taken as the begin and end of the range.
        val endDate = histories.last().timestamp?.let { Date(it) }
        val beginDate = histories[0].timestamp?.let { Date(it) }
        if (beginDate == null || endDate == null) return result

        // When getEnd gives a day's last millisecond, the +1 ms makes the span whole days: data
        // from the 1st to the 3rd spans midnight of the 1st to midnight of the 4th, which is 3
        // rows.
        val startDate = getStart(beginDate).timeInMillis
        val end = getEnd(endDate)
        LogUtil.eAiDEX("cgat --> 开始" + getStart(beginDate).get(Calendar.DAY_OF_MONTH))
        end.add(Calendar.MILLISECOND, 1)
        val endDateTime = end.timeInMillis
        LogUtil.eAiDEX("cgat --> 开始" + end.get(Calendar.DAY_OF_MONTH))

        val days = abs(startDate - endDateTime) / (1000 * 60 * 60 * 24)

        LogUtil.eAiDEX("cgat --> 计算天数" + days)

        // 86,400,000 ms / 60,000 gives 1440 one-minute slots per row.
        var duration: Long = 1 * 60 * 60 * 24 * 1000
        val res = Array(days.toInt()) { DoubleArray(duration.toInt() / 60000) }

        // Counts the unfiltered input; only the percentile gate below uses it.
        val size = sourceHistories.size

        var startTime = 0L
        var index = -1
        var currentDate = 0L
        var lastTimestamp = 0L
        for (obj in histories) {
            if (obj.timestamp == null) continue

            currentDate = obj.timestamp!!
            val date = Date(currentDate)
            // Within a day, readings less than 60 s after the last kept one are dropped: at
            // 10:00:00, 10:00:40 and 10:01:10, only the second is skipped.
            if (getStart(date).time.time == startTime) {
                if (currentDate - lastTimestamp < 60 * 1000)
                    continue
                lastTimestamp = currentDate
            } else {
                // On a new day the row index advances by the whole-day gap, so days without data
                // leave all-zero rows.
                if (startTime == 0L)
                    index++
                else
                    index += ((getStart(date).time.time - startTime) / (1000 * 60 * 60 * 24)).toInt()
                startTime = getStart(date).time.time
                lastTimestamp = currentDate
            }
            val minuteOfDay = getMinuteOfDay(date)

            // A null glucose skips the reading; toInt truncates any fraction.
            var glucose = obj.glucose?.toInt() ?: continue

            if (minuteOfDay >= 24 * 60) continue
            // Out-of-range values are clamped to fixed mmol/L values: above 450 mg/dL stores 25.0
            // and below 36 stores 2.0.
            if (glucose.toFloat() > 450F) {
                res[index][minuteOfDay] = 25.0
                continue
            }
            if (glucose.toFloat() < 36F) {
                res[index][minuteOfDay] = 2.0
                continue
            }
            // Converted to mmol/L with one decimal, e.g. 100 / 18 = 5.555… stored as 5.6.
            res[index][minuteOfDay] = (BigDecimal(glucose/18.0).setScale(1, RoundingMode.HALF_UP).toDouble())
        }



        val cga = CGA(res, false)

        result.hba1c = (cga.getHBA1C())

        val meanGlu = cga.periodMBG
        // The last entry of periodMBG is used as the mean glucose.
        result.mbg = meanGlu.last()

        // Bands run 0–low, low–high and high–30 mmol/L. From the last row, index 0 is below range
        // and index 2 is above; in-range is the remainder, e.g. 4 and 20 leave 76.
        val pt = cga.getPeriodPT(doubleArrayOf(0.0, low/18.0, high/18.0, 30.0))
        result.lpt = pt[pt.size-1][0]
        result.hpt = pt[pt.size-1][2]
        result.mpt = 100.0 - result.lpt - result.hpt

        result.lbgi = cga.lbgi
        // Both GMI values are linear in mean glucose in mmol/L: a mean of 7.0 gives about 6.32 %
        // and 45.65 mmol/mol.
        result.gmiPercentage = (3.31 + 0.43056 * result.mbg)
        result.gmiMmolPerMol = (12.71 + 4.70587 * result.mbg)

        result.sdbg = cga.periodSDBG
        result.cv = (cga.periodCV)

        // Percentile curves are computed only from 7200 input records upward, and each curve
        // becomes null when more than a quarter of it is NaN.
        if (size >= 7200) {
            val prctCurve10 = getValidArray(cga.getDailyTrendPrctile(10.0))
            val prctCurve25 = getValidArray(cga.getDailyTrendPrctile(25.0))
            val prctCurve50 = getValidArray(cga.getDailyTrendPrctile(50.0))
            val prctCurve75 = getValidArray(cga.getDailyTrendPrctile(75.0))
            val prctCurve90 = getValidArray(cga.getDailyTrendPrctile(90.0))
            result.dailyPrctile10 = prctCurve10
            result.dailyPrctile25 = prctCurve25
            result.dailyPrctile50 = prctCurve50
            result.dailyPrctile75 = prctCurve75
            result.dailyPrctile90 = prctCurve90
        }

        return result
    }

    @Deprecated("这个方法废弃了")
    suspend fun getGlucoseTrends(beginDate: Date,
                                 endDate: Date,
                                 low: Float = 3.9F,
                                 high: Float = 10.0F): GlucoseTrendEntity  {
        // Queries whole days from the start of beginDate to the start of endDate.
        val startDate = getStart(beginDate).time
        val endDateTime = getStart(endDate).time

        val sourceEntity = HistoryDAO.queryHistoryByTimeRange(startTime = startDate, endTime = endDateTime)
        val duration = (endDate.time - beginDate.time)
        var days = millisToDays(duration)

        val result = GlucoseTrendEntity()

        var size = 0

        sourceEntity.historyList?.let { histories ->
            var dayMins = 0  // 当天的时间戳/5mins的索引
            var lastCheckDate = 0L  //最后检查的时间戳，根据该值判断是否要跨天计算索引
            var lastTimestamp = 0L //最后记录的时间，记录小于 5 分钟不计算

            val newHistory = histories.filter { it.eventWarning != -1 }
            if (newHistory.isEmpty()) return result

            size = newHistory.size
            val res = Array(days) { DoubleArray(288) } //以 5 分钟的间隔记录数据

            var index = -1
            newHistory.forEach {
                val currentDate = it.timestamp ?: return@forEach
                val date = Date(currentDate)
                if (getStart(date).time.time == lastCheckDate) {
                    // Readings less than 5 minutes after the last kept one of the same day are
                    // skipped.
                    if (currentDate - lastTimestamp < 5 * 60 * 1000) return@forEach
                    lastTimestamp = currentDate
                } else {
                    lastCheckDate = getStart(date).time.time
                    dayMins = 0
                    index++
                }
                // The range check uses the value rounded to whole mg/dL, but the stored value is
                // the unrounded smooth / 18.
                val smooth = it.smooth ?: return@forEach
                val su = smooth.toFloat().smoothValueToMg()
                if (dayMins >= 288) return@forEach
                if (su > 450F) {
                    res[index][dayMins] = 25.0
                    dayMins++
                    return@forEach
                }
                if (su < 36F) {
                    res[index][dayMins] = 2.0
                    dayMins++
                    return@forEach
                }
                res[index][dayMins] = (smooth.toFloat() / 18.0F).toDouble()
                dayMins++
            }

            val cga = CGA(res, false)

            result.hba1c = (cga.getHBA1C())

            val meanGlu = cga.periodMBG
            result.mbg = meanGlu.last()

            val pt = cga.getPeriodPT(doubleArrayOf(0.0, low/18.0, high/18.0, 30.0))
            result.lpt = pt[pt.size-1][0]
            result.hpt = pt[pt.size-1][2]
            // Same band split as the newer overload; this variant sets no GMI, SDBG or CV values.
            result.mpt = 100.0 - pt[pt.size-1][0] - pt[pt.size-1][2]

            result.lbgi = cga.lbgi

            // Here the percentile gate counts filtered records and needs at least 36000.
            if (size >= 36000) {
                val prctCurve10 = getValidArray(cga.getDailyTrendPrctile(10.0))
                val prctCurve25 = getValidArray(cga.getDailyTrendPrctile(25.0))
                val prctCurve50 = getValidArray(cga.getDailyTrendPrctile(50.0))
                val prctCurve75 = getValidArray(cga.getDailyTrendPrctile(75.0))
                val prctCurve90 = getValidArray(cga.getDailyTrendPrctile(90.0))
                result.dailyPrctile10 = prctCurve10
                result.dailyPrctile25 = prctCurve25
                result.dailyPrctile50 = prctCurve50
                result.dailyPrctile75 = prctCurve75
                result.dailyPrctile90 = prctCurve90
            }
        }

        return result
    }


}
