/*
 * Drives a Bluetooth LE blood-pressure cuff through FastBle and turns its data into readings for
 * an InterfaceYuYue listener. A scan filtered by advertised name connects to the device whose
 * colon-free MAC equals sno, or to any matching device in bind mode. Setup then runs as a chain:
 * notify on the ICP characteristic, then indicate on the blood-pressure characteristic, then write
 * the current time. Raw bytes go to the shared BPMAnalyst, whose callbacks report progress and the
 * final reading. The flags connected, bind, onceAgain and sno are read by scan, connect, coroutine
 * and timer code to decide whether to restart, stop or report.
 */
package com.lordator.sino.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.lordator.sino.MyApp
import com.lordator.sino.listener.InterfaceYuYue
import com.lordator.sino.listener.ServiceYuYue
import com.lordator.sino.utils.TimeUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleIndicateCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.norvefen.analysis.BPMAnalyst
import com.norvefen.analysis.data.bpm.BPMData
import com.norvefen.bluetooth.le.constants.Characteristic
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the connection state for one cuff; init sets up BleManager and the analyst callbacks and
 * then starts the first scan.
 */
class MyYuYueManager {

    companion object {
        /**
         * Lives in the companion object, so every instance of the manager shares one BPMAnalyst
         * and the callback set most recently registered on it.
         */
        val getBpmAnalyst: BPMAnalyst by lazy {
            BPMAnalyst.getInstance()
        }
    }

    /**
     * Compared with the scanned MAC after the colons are removed, so "12:34:56:78:9A:BC" has to be
     * stored as "123456789ABC" to match.
     */
    var sno: String? = null

    /**
     * When true, scanning goes on even with an empty sno, and the first device whose name matches
     * is connected.
     */
    var bind:Boolean = false
    var connected: Boolean = false
    var isScanIng: Boolean = false
    /**
     * Reset to false on each successful connection and set to true once a final blood-pressure
     * reading arrives.
     */
    private var measured: Boolean = false

    private var listener: InterfaceYuYue? = null

    /**
     * These three fields are read from the service in onConnectSuccess and stay null when the
     * device does not expose them.
     */
    private var bloodPressureCharacteristic: BluetoothGattCharacteristic? = null
    private var icpCharacteristic: BluetoothGattCharacteristic? = null
    private var dateTimeCharacteristic: BluetoothGattCharacteristic? = null
    private var service: BluetoothGattService? = null
    private var connectedDevice: BleDevice? = null

    var isBloodPressure: Boolean = false
    var position: Int = 0
    var scanCount: Int = 0
    var timer: Timer? = null
    var timerHistory: Timer? = null
    var timerStop: Timer? = null
    /**
     * When false, the end of a scan does not schedule another one.
     */
    var onceAgain: Boolean = true
    /**
     * scope and scanScope are kept apart so that deleteCancelScan can cancel only the delayed scan
     * job and leave jobs on scope running; SupervisorJob stops one failing child from cancelling
     * the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val scanScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var patientDevice_PatientDeviceId: String? = ""

    fun init(sno: String?, isBind: Boolean = false) {
        this.sno = sno
        bind = isBind
        onceAgain = true
        BleManager.getInstance().init(MyApp.context)
        BleManager.getInstance().enableLog(true)
        prepareAndScan()
        registerBpmCallbacks()
        startStopTimer()
    }

    fun setIsOnceAgainStatus(status: Boolean) {
        onceAgain = status
    }

    fun setStartAndListener(interfaceY: InterfaceYuYue?) {
        listener = interfaceY
    }

    /**
     * 解绑：清空设备号并断开连接
     */

    fun unBind() {
        sno = ""
        deleteCancelScan()
    }


    fun prepareAndScan() {
        // Nothing happens without a device number, unless bind mode accepts any device.
        if (sno.isNullOrEmpty() && !bind) return
        if (!connected) {
            initScanRule2()
            startScan()
        }
    }

    @SuppressLint("MissingPermission")
    fun cancelScan() {
        try {
            // With no adapter the method returns before any flag changes, and every exception
            // below is swallowed.
            if (BleManager.getInstance().bluetoothAdapter == null)
                return
            isScanIng = false
            // Scanning stops, but connected and connectedDevice stay as they are, which is what
            // onConnectSuccess relies on.
            BleManager.getInstance().deleteScan()
            BleManager.getInstance().cancelScan()
            BleManager.getInstance().bluetoothAdapter.cancelDiscovery()

        }catch (e:Exception){

        }
    }





    @SuppressLint("MissingPermission")
    fun deleteCancelScan() {
        try {
            if (BleManager.getInstance().bluetoothAdapter == null)
                return
            isScanIng = false
            // Cancels the 10-second delayed job that startScan put on scanScope.
            scanScope.coroutineContext.cancelChildren()
            connected = false
            BleManager.getInstance().deleteScan()
            BleManager.getInstance().cancelScan()
            BleManager.getInstance().bluetoothAdapter.cancelDiscovery()
            // Unlike cancelScan, this also drops any current connection.
            connectedDevice?.let {
                BleManager.getInstance()
                    .disconnect(it)
            }

        }catch (e:Exception){
            println()
        }

    }

    private fun initScanRule2() {
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(true, "Norvefen", "norvefen", "NorveFen", "norveFen") // 只扫描指定广播名的设备，可选
            .setScanTimeOut(20000) // 扫描超时时间
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    private fun startScan() {
        // Same guard as prepareAndScan, plus no scan while a device is connected.
        if ((sno.isNullOrEmpty() && !bind) || connected) return
        // Counts raw advertisements seen in onLeScan during this scan.
        scanCount = 0
        scanScope.launch(Dispatchers.IO) {
            // After 10 seconds the RssiThresholdLogger block runs on Main, unless deleteCancelScan
            // has cancelled this job first.
            delay(1000 * 10)
            withContext(Dispatchers.Main, RssiThresholdLogger(this@MyYuYueManager))
        }
        isScanIng = true
        connected = false
        BleManager.getInstance().setOperateTimeout(3000)
        BleManager.getInstance().setScanSate()
        val scanController = BleManager.getInstance().multipleBluetoothController
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onLeScan(bleDevice: BleDevice) {
                super.onLeScan(bleDevice)
                scanCount += 1
                println("正在扫描++++++++++++++++++++++++++++++++++")
            }

            override fun onScanStarted(success: Boolean) {
                println("onScanStarted++++++++++++++++++++++++++++++++++$success")
                // 开始扫描
            }

            override fun onScanning(result: BleDevice) {

                    // 扫描到一个符合扫描规则的BLE设备
                    if (result.name == null) return
                    // The name is lowercased, so every spelling listed in the scan rule passes
                    // this check.
                    if (!result.name.lowercase(Locale.ROOT)
                            .contains("norvefen")
                    ) return
                    if (connected) return
                    if (sno.isNullOrEmpty() && !bind) return
                    // Matching is on the colon-stripped MAC, so "12:34:56:78:9A:BC" matches sno
                    // "123456789ABC".
                    if (sno != result.mac.toString()
                            .replace(":", "")
                    ) {
                        // When not binding, a norvefen device whose MAC differs from sno closes the
                        // listener and drops the scan. In bind mode, the first norvefen device found
                        // is connected.
                        if (!bind) {
                            if (result.name == null) return
                            if (!result.name.lowercase(Locale.ROOT)
                                    .contains("norvefen")
                            ) return
                            listener?.close()
                            BleManager.getInstance().deleteScan()
                        } else {
                            connect(result)
                        }
                    } else {
                        connect(result)
                    }

            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                println("onScanFinished++++++++++++++++++++++++++++++++++${scanResultList.size}")
                // 扫描结束，列出所有扫描到的符合扫描规则的设备
                if ((sno.isNullOrEmpty() && !bind) || !onceAgain || connected)
                    return

                BleManager.getInstance().deleteScan()
                // Launched on scope rather than scanScope, so deleteCancelScan does not cancel
                // this follow-up.
                scope.launch(block = ScanDelayTask(this@MyYuYueManager))
            }
        })
    }

    fun connect(bleDevice: BleDevice) {
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {
                // 开始连接
            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                // 连接失败
            }

            @SuppressLint("NewApi")
            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {

                // Connections that do not report a norvefen name are ignored. In that case the scan
                // keeps running and no state changes.
                if (!bleDevice.name.lowercase()
                        .contains("norvefen")
                ) return
                // A connection stops the history timeout that startHistoryTimer would otherwise
                // report.
                timerHistory?.cancel()

                cancelScan()
                connected = true
                measured = false
                listener?.success(
                    bleDevice.mac.toString()
                        .replace(":", "")
                )

                // From here the listener gets incorrectWear after 60 seconds, unless a finished
                // reading cancels the timer first.
                startTimer()

                // If the service is missing, the characteristics stay null and enableNotify does
                // nothing.
                service = gatt.getService(ServiceYuYue.BLOOD_PRESSURE_MEASUREMMENT)
                if (service != null) {
                    bloodPressureCharacteristic = service?.getCharacteristic(Characteristic.BLOOD_PRESSURE)
                    icpCharacteristic = service?.getCharacteristic(Characteristic.ICP)
                    dateTimeCharacteristic = service?.getCharacteristic(Characteristic.DATE_TIME)
                }
                connectedDevice = bleDevice
                // This starts the chain: notify success calls enableIndicate, and indicate success
                // calls writeDateTime.
                enableNotify(bleDevice)
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                // Clears the flags and calls deleteCancelScan, which also cancels the delayed scan
                // job before the listener hears of the loss.
                isScanIng = false
                // 第一个参数isActiveDisConnected表示是否主动断开连接
                timer?.cancel()
                println("蓝牙断开")
                connected = false
                deleteCancelScan()
                listener?.bluetoothNotFind()
            }
        })
    }

    private fun registerBpmCallbacks() {
        getBpmAnalyst.setBMPCallbacks(object : BPMAnalyst.BMPCallback {
            override fun onMeasureStart() {
                println()
            }

            override fun onIntermediateCuffPressureRead(device: BluetoothDevice, data: BPMData?) {
                // && binds tighter than ||, so in bind mode measuring is reported for any device,
                // even when connected is false.
                if (connected && sno == device.address.toString().replace(":", "") || bind)
                    listener?.measuring()

            }

            override fun onBloodPressureMeasurementRead(device: BluetoothDevice, data: BPMData?) {
                measured = true

                // A finished reading stops the 60-second incorrectWear timer.
                timer?.cancel()
                // LinkedHashMap keeps the keys in the order they are put; the values are null when
                // data is null.
                val map: MutableMap<String, Any?> = LinkedHashMap()
                map["dateTime"] = TimeUtils.getDateStrss()
                map["manufacturer"] = "鱼跃"
                map["diastolic_Quantity"] = data?.dbp
                map["systolic_Quantity"] = data?.sbp
                map["address"] =
                    device.address.toString()
                        .replace(":", "")
                map["heart_Rate"] = data?.pulseRate
                listener?.current(map)
            }
        })
    }

    private fun enableNotify(device: BleDevice) {
        // When the connection is already marked lost, the listener is told and no subscription is
        // attempted.
        if (!connected) {
            listener?.bluetoothNotFind()
            return
        }
        // If either field is null, nothing is subscribed and no listener callback fires.
        if (service != null && icpCharacteristic != null) {
            BleManager.getInstance()
                .notify(
                    device,
                    service!!.uuid.toString(),
                    icpCharacteristic!!.uuid.toString(),
                    object : BleNotifyCallback() {
                        override fun onNotifySuccess() {
                            println("血压通知开启成功")
                            enableIndicate(device)
                        }

                        override fun onNotifyFailure(exception: BleException) {
                            connected = false

                            listener?.fail()
                        }

                        override fun onCharacteristicChanged(data: ByteArray) {
                            // Each ICP notification goes to the analyst, which may then call
                            // onIntermediateCuffPressureRead.
                            getBpmAnalyst.onICPnotifyValueChanged(device.device, data)
                        }
                    })
        }
    }

    private fun enableIndicate(device: BleDevice) {

        BleManager.getInstance()
            .indicate(
                device,
                service?.uuid.toString(),
                bloodPressureCharacteristic?.uuid.toString(),
                object : BleIndicateCallback() {
                    override fun onIndicateSuccess() {

                        println(
                            "ICP通知开启成功")
                        // The time is written only after both subscriptions succeed, so the device
                        // gets the clock once data can flow back.
                        writeDateTime(device)
                    }

                    override fun onIndicateFailure(exception: BleException) {
                        println(
                            "ICP: $exception"
                        )
                        connected = false

                        listener?.fail()

                    }

                    override fun onCharacteristicChanged(data: ByteArray) {
                            // Indicated blood-pressure data goes to the analyst, which may then
                            // call onBloodPressureMeasurementRead.
                            getBpmAnalyst.onBpmNotifyValueChanged(device.device, data)
                    }

                })
    }


    private fun writeDateTime(device: BleDevice) {
        BleManager.getInstance()
            .write(
                device,
                service!!.uuid.toString(),
                dateTimeCharacteristic!!.uuid.toString(),
                buildDateTimeBytes(),
                MyYuYueManagerWriteClosure())

    }

    /**
     * Reads the local time; the year goes low byte first, then high byte, followed by one byte
     * each for month, day, hour, minute and second.
     */
    private fun buildDateTimeBytes(): ByteArray {
        val calendar = Calendar.getInstance()

        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so March (2) is sent as 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        // Only bytes 0 to 6 are filled, and bytes 7 to 9 keep their initial value of zero.
        val data = ByteArray(10)
        data[0] = (year and 0xFF).toByte()
        data[1] = (year shr (8) and 0xFF).toByte()
        data[2] = (month and 0xFF).toByte()
        data[3] = (day and 0xFF).toByte()
        data[4] = (hour and 0xFF).toByte()
        data[5] = (minute and 0xFF).toByte()
        data[6] = (second and 0xFF).toByte()

        return data
    }





    fun startHome(){
        onceAgain = true
        // Unlike prepareAndScan, bind mode alone is not enough here; a device number is required.
        if (!sno.isNullOrEmpty() && !connected) {
            deleteCancelScan()
            scope.launch(Dispatchers.IO) {
                // After tearing things down, the code waits 2 seconds and then runs ReinitAction
                // on Main.
                delay(1000 * 2)
                withContext(Dispatchers.Main, ReinitAction(this@MyYuYueManager))
            }
        }
    }


    /**
     * Synchronized on the instance, so two callers cannot each replace the timer and leave one
     * running.
     */
    @Synchronized
    fun startHistoryTimer() {
        timerHistory?.cancel()
        timerHistory = Timer()
        timerHistory?.schedule(object : TimerTask() {
            override fun run() {
                // The timer cancels itself on the first run, so despite the 1 ms period the task
                // fires once, 2 minutes after scheduling.
                timerHistory?.cancel()
                listener?.scanDeviceDail()
            }
        }, 1000 * 60 * 2, 1)
    }


    @Synchronized
    fun startTimer() {
        timer?.cancel()
        timer = Timer()
        // Restarting cancels any earlier timer, so the 60-second window always counts from the
        // latest call.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                timer?.cancel()
                listener?.incorrectWear()
            }
        }, 1000 * 60, 1)
    }

    @Synchronized
    fun startStopTimer() {
        timerStop?.cancel()
        timerStop = Timer()
        timerStop?.schedule(object : TimerTask() {
            override fun run() {
                // Cancelling here makes the 30-minute period fire only once per startStopTimer
                // call; the work then moves to Main via StartStopTimerTask on scope.
                timerStop?.cancel()

                scope.launch(Dispatchers.Main, block = StartStopTimerTask(this@MyYuYueManager))
            }
        }, 1000 * 60 * 30, 1000 * 60 * 30)
    }
}
