/*
 * Every scan result is filtered by name in handleScanResult and passed to BleAdapter.onScanResult;
 * advertisements for controllers arrive in onControllerAdvertising. While PairUtil is pairing, the
 * first advertisement of the pairing controller stops the scan and launches DeviceAuthRunner with
 * its serial and name, and a 30-second timeout on workHandler ends the pairing if it never
 * appears. Failed connects are counted towards abnormalListener. One adapter exists at a time:
 * init creates it once, and resetInstance stops and drops it.
 */
package com.talmeria.xlib.ble

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.Config
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.ble.operation.pair.PairUtil
import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import com.zenlator.blecomm.BleAdapter
import com.zenlator.blecomm.controller.BleController
import com.zenlator.blecomm.controller.BleControllerInfo
import com.zenlator.blecomm.controller.BleControllerProxy
import com.zenlator.blecomm.entity.BleMessage
import kotlinx.coroutines.launch

/**
 * Scans for AiDEX transmitters (names starting with one of the SDK's names), feeds their
 * advertisements to the registered controllers, reports the others as discovered, and starts the
 * pairing connection once the server has accepted the serial number.
 */
@SuppressLint("MissingPermission")
class AidexBleAdapter private constructor(context: Context, private val nameList: List<String>) : BleAdapter(context) {

    /**
     * Runs on the main thread. The pairing timeout acts only while the operation is still PAIR and
     * no server check has started; it then stops the scan and sends a failed operation-1 message
     * with empty data to the message observers.
     */
    @JvmField
    var workHandler: Handler? = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            MSG_PAIR_CONNECT -> TransmitterManager.instance().pair?.controller_2?.pair()
            MSG_PAIR_SCAN_TIMEOUT -> if (PairUtil.operation == PairUtil.Operation.PAIR && !pairCheckStarted) {
                stopBtScan(false)
                MessageDistributor.instance().send(BleMessage(1, false, ByteArray(0), 0))
            }
        }
        true
    }

    /**
     * Taken from elapsedRealtime, so wall-clock changes do not affect it.
     */
    @JvmField
    var lastDisConnectTime: Long = 0L

    @JvmField
    var connectingDeviceName: String? = null

    private var onDeviceDiscover: ((BleControllerProxy) -> Unit)? = null
    private var abnormalListener: CommunicationAbnormalListener? = null
    /**
     * Keeps startBtScan from starting a second scan; a failed scan clears it so the next start
     * tries again.
     */
    private var scanning = false
    /**
     * Set once the pairing transmitter was seen and its check launched; it blocks the timeout and
     * a second check until startPairScan clears it.
     */
    private var pairCheckStarted = false
    /**
     * Consecutive failed connects; reset by a success or on reaching three.
     */
    private var failedConnects = 0

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            handleScanResult(result)
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            results.forEach { handleScanResult(it) }
        }

        override fun onScanFailed(errorCode: Int) {
            LogUtil.eAiDEX("scan failed $errorCode")
            scanning = false
        }
    }

    private fun handleScanResult(result: ScanResult) {
        val record = result.scanRecord?.bytes
        // A result with no name in the record or its raw bytes is dropped; e.g. with ["AB"],
        // "AB-12" passes and "XAB" does not.
        val name = result.scanRecord?.deviceName ?: nameFromScanRecord(record) ?: return
        if (nameList.none { name.startsWith(it) }) return
        onScanResult(result.device.address, name, result.rssi, record)
    }

    override fun startBtScan(isPeriodic: Boolean) {
        if (scanning) return
        // No scan starts and scanning stays false when Bluetooth is off or unavailable; isPeriodic
        // is not used here.
        val scanner = bluetoothAdapter?.takeIf { it.isEnabled }?.bluetoothLeScanner ?: return
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        // No filter is given, so every nearby advertiser arrives and handleScanResult does the
        // filtering.
        scanner.startScan(null, settings, scanCallback)
        scanning = true
        LogUtil.dAiDEX("ble scan started")
    }

    override fun stopBtScan(restart: Boolean) {
        if (scanning) {
            bluetoothAdapter?.takeIf { it.isEnabled }?.bluetoothLeScanner?.stopScan(scanCallback)
            scanning = false
        }
        if (restart) {
            startBtScan(true)
        }
    }

    /**
     * Restarts the scan, e.g. after the system clock changed.
     */
    fun executeStopScan() {
        stopBtScan(true)
    }

    override fun register(controller: BleController) {
        super.register(controller)
        startBtScan(true)
    }

    override fun onDisconnectedFromDevice() {
        lastDisConnectTime = SystemClock.elapsedRealtime()
        connectingDeviceName = null
    }

    override fun onControllerAdvertising(controller: BleController, info: BleControllerInfo) {
        val pairing = TransmitterManager.instance().pair?.controller_2
        // Only the first advertisement of the controller being paired, compared by identity, is
        // taken here; everything else goes to the base class.
        if (PairUtil.operation == PairUtil.Operation.PAIR && controller === pairing && !pairCheckStarted) {
            controller.handleAdvertisement(info)
            stopBtScan(false)
            checkAndConnect(pairing)
            return
        }
        super.onControllerAdvertising(controller, info)
    }

    /**
     * Scans for the transmitter being paired; if none shows up in time, discovery fails.
     */
    fun startPairScan() {
        // The flag is cleared and the 30-second timeout re-armed, dropping an earlier one, before
        // the scan restarts, so an early result is already handled as pairing.
        pairCheckStarted = false
        workHandler?.removeMessages(MSG_PAIR_SCAN_TIMEOUT)
        workHandler?.sendEmptyMessageDelayed(MSG_PAIR_SCAN_TIMEOUT, PAIR_SCAN_TIMEOUT)
        stopBtScan(true)
    }

    /**
     * Has the server check the serial and name, then connects for pairing (ExecuteConnectCallback).
     */
    fun checkAndConnect(proxy: BleControllerProxy) {
        // Set before the launch, so advertisements arriving during the asynchronous check start no
        // other; the timeout is cancelled because the transmitter was found.
        pairCheckStarted = true
        workHandler?.removeMessages(MSG_PAIR_SCAN_TIMEOUT)
        val name = proxy.name ?: ""
        val sn = proxy.sn ?: ""
        CGMManager.mainScope.launch {
            // A missing name or sn is sent as empty text; the name is also split at dashes, e.g.
            // "AB-12" gives ["AB", "12"].
            DeviceAuthRunner(this@AidexBleAdapter, sn, name, ExecuteConnectCallback(this@AidexBleAdapter, name, name.split("-"))).run()
        }
    }

    /**
     * Asks the server whether this serial and name may be used; without network use the check
     * passes.
     */
    suspend fun deviceAuth(sn: String, name: String, callback: OperationCallback) {
        // The setting is read on each call; when it is off no request is made.
        if (!SharedPreferencesUtils.instance().getBooleanParam("is.use.network")) {
            callback.onSuccess()
            return
        }
        val params = HashMap<String, Any>()
        params["sn"] = sn
        params["name"] = name
        HttpUtil.getAsync(Config.deviceAuthorizationUrl, DeviceAuthCallback(callback), params)
    }

    fun readBootLoaderVersion() {
        TransmitterManager.instance().default?.controller_2?.getBootVersion()
    }

    /**
     * Reports scanned transmitters that no controller is registered for.
     */
    fun setDiscoverCallback() {
        // Each discovered info is wrapped in a new proxy; nothing is reported while
        // onDeviceDiscover is null.
        BleController.setDiscoveredCallback { info ->
            onDeviceDiscover?.invoke(BleControllerProxy(info))
        }
    }

    fun setOnDeviceDiscover(listener: ((BleControllerProxy) -> Unit)?) {
        onDeviceDiscover = listener
        if (listener != null) {
            setDiscoverCallback()
            startBtScan(true)
        }
    }

    fun setOnCommunicationAbnormalityListener(listener: CommunicationAbnormalListener?) {
        abnormalListener = listener
    }

    /**
     * Three failed connects in a row count as abnormal communication.
     */
    override fun onConnectFailure() {
        // E.g. fail, fail, fail reports once and starts over at 0; fail, success, fail leaves the
        // count at 1.
        failedConnects++
        if (failedConnects >= 3) {
            failedConnects = 0
            abnormalListener?.onAbnormal()
        }
    }

    override fun onConnectSuccess() {
        failedConnects = 0
    }

    companion object {
        private const val MSG_PAIR_CONNECT = 1003
        private const val MSG_PAIR_SCAN_TIMEOUT = 1004
        private const val PAIR_SCAN_TIMEOUT = 30000L

        /**
         * The JVM name keeps the property getter from clashing with getInstance() below.
         */
        @get:JvmName("currentInstance")
        var instance: AidexBleAdapter? = null
            private set

        fun getInstance(): AidexBleAdapter? = instance

        fun init(context: Context, nameList: List<String>) {
            if (instance == null) {
                instance = AidexBleAdapter(context, nameList).also { setInstance(it) }
            }
        }

        fun resetInstance() {
            instance?.stopBtScan(false)
            instance?.disconnect()
            instance = null
        }
    }
}
