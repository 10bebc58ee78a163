/*
 * Drives a Bluetooth LE blood pressure cuff through the FastBle BleManager. It scans for devices
 * whose name contains norvefen, connects, and feeds the raw characteristic data to a shared
 * BPMAnalyst, whose callbacks turn it into readings for the InterfaceYuYue listener. Control runs
 * startScan, startScanning, setScanRule, scanDevices, then connect when a device matches the
 * stored sno or no sno is stored. After connecting, it chains a notify, an indicate and a
 * date-time write, each started from the previous step's success callback. The public flags
 * isConnect, onLeScan, isStartScan, isBind and isVisibleFr are shared by all these callbacks and
 * decide whether to connect, rescan or report to the listener.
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YuYueManager {

    var onLeScan = false     //是否在扫描设备
    var interfaceYuYue: InterfaceYuYue? = null
    /**
     * Holds the bound device MAC with colons removed; snoVerify treats null, empty or the text
     * null as no bound device.
     */
    var sno: String? = null
    /**
     * Set in onStartConnect and onConnectSuccess; cleared on disconnect, on failures, by
     * cancelScan and after each finished reading, which lets a later scan hit connect again.
     */
    var isConnect = false // 是否连接的标识
    var isStartScan = false // 是否被开启扫描标识
    /**
     * Filled from the connected GATT in onConnectSuccess; the three characteristics below come
     * from this service and are used in notify, indicate, write order.
     */
    private var gattService: BluetoothGattService? = null
    private var bloodPressureCharacteristic: BluetoothGattCharacteristic? = null
    private var icpCharacteristic: BluetoothGattCharacteristic? = null
    private var dateTimeCharacteristic: BluetoothGattCharacteristic? = null
    var isBind = false // 是否绑定
    var isVisibleFr = false //判断当前FR是否可见

    companion object {
        /**
         * Shared by every YuYueManager instance and created on first use; both notify and indicate
         * data are fed into it.
         */
        private val bpmAnalyst by lazy { BPMAnalyst() }
    }

    private fun scanDevices() {
        BleManager.getInstance().setScanSate()
        val multipleBluetoothController = BleManager.getInstance().multipleBluetoothController
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                // A null adapter and a disabled adapter both count as Bluetooth off, so the flags
                // are reset and the scan cancelled instead of waiting for results.
                val b = BleManager.getInstance().bluetoothAdapter?.isEnabled
                if (b == null || b == false) {
                    isConnect = false
                    onLeScan = false
                    cancelScan()
                } else {
                    println("onScanStarted++++++++++++++++++++++++++++++++++$success")
                }
            }

            override fun onLeScan(bleDevice: BleDevice) {
                super.onLeScan(bleDevice)
                println("正在扫描++++++++++++++++++++++++++++++++++")
            }

            override fun onScanning(bleDevice: BleDevice) {
                if (bleDevice.name!=null && bleDevice.name.lowercase().contains("norvefen")) {
                    println("onScanning++++++++++++++++++++++++++++++++++")

                    // Scan hits are ignored while isConnect is true.
                    if (isConnect) {
                        return
                    } else {

                        // With a stored sno, a Norvefen device with a different MAC closes the
                        // interface and drops the scan. With no sno stored, any Norvefen device is
                        // connected.
                        if (sno != bleDevice.mac.toString()
                                .replace(":", "") && !snoVerify()
                        ) {
                            if (bleDevice.name==null || !bleDevice.name.lowercase()
                                    .contains("norvefen")
                            ) {
                                return
                            }
                            interfaceYuYue?.close()
                            BleManager.getInstance()
                                .deleteScan()
                            println("")
                        } else {
                            connect(bleDevice)
                        }
                    }
                }
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                println("onScanFinished++++++++++++++++++++++++++++++++++${scanResultList.size}")
                // Set when any result has a norvefen name or a MAC that, with colons removed,
                // equals sno.
                var isNorveFen = false
                for (bleDevice in scanResultList) {
                    println("name++++++++++++++++++++++++++++++++++" + bleDevice.name)

                    if ((bleDevice.name != null && bleDevice.name.lowercase()
                            .contains("norvefen")) || bleDevice.mac.replace(":", "") == sno
                    ) {
                        isNorveFen = true
                    }
                }
                println("isNorveFen++++++++++++++++++++++++++++++++++$isNorveFen")

                // && binds tighter than ||, so isBind alone restarts scanning. Otherwise a restart
                // needs a Norvefen device or an empty result, plus an active scan request and a
                // visible fragment.
                if ((isNorveFen || scanResultList.isEmpty()) && isStartScan && isVisibleFr || isBind) {
                    // The restart runs on the main dispatcher through RestartScanCoroutine, which
                    // receives this manager.
                    CoroutineScope(Dispatchers.Main).launch(block = RestartScanCoroutine(this@YuYueManager))
                }
            }
        })

    }

    fun init() {
        // BleManager must be initialised with the application context before any scan or connect
        // call.
        BleManager.getInstance().init(MyApp.context)
        // Reconnects up to 1000000000 times at 5000 ms intervals, with a 20000 ms connect timeout
        // and a 50000 ms operation timeout.
        BleManager.getInstance().enableLog(true).setReConnectCount(1000000000, 5000).setConnectOverTime(20000)
            .operateTimeout = 50000
    }

    /**
     * True means no device is bound, so any norvefen device may be connected; the literal text
     * null counts as unbound too.
     */
    fun snoVerify() = sno.isNullOrEmpty() || sno == "null"

    fun unBind() {
        // Clearing sno makes snoVerify() true, so the next Norvefen device found is accepted.
        sno = ""
    }

    /**
     * 开始扫描
     *
     * @param isLoop 是否循环扫描，默认开启
     */
    fun startScan(isLoop: Boolean = true) {
        // A second call while scanning or connected is a no-op, so the scan rule is not replaced
        // mid-scan.
        if (isConnect || onLeScan) return

        startScanning(isLoop)
    }

    fun cancelScan() {
        try {
            // With no adapter the flags are left unchanged; any exception from the library is
            // swallowed.
            if (BleManager.getInstance().bluetoothAdapter == null) {
                return
            }
            onLeScan = false
            isConnect = false
            BleManager.getInstance().cancelScan()
            BleManager.getInstance().bluetoothAdapter.cancelDiscovery()
        } catch (e: Exception) {

        }
    }

    private fun startScanning(isLoop: Boolean) {
        // Calls stopScan on MyCgmManager.sInstance before this scan starts.
        MyCgmManager.sInstance.stopScan()

        println("开始扫面")
        // Set before scanning so startScan rejects re-entry until cancelScan or the scan-start
        // check clears it.
        onLeScan = true
        // The rule is installed first because the scan uses whatever rule BleManager holds at that
        // moment.
        setScanRule(isLoop)
        scanDevices()
    }

    fun deleteCancelScan() {
        try {
            if (BleManager.getInstance().bluetoothAdapter == null) {
                return
            }
            onLeScan = false
            isConnect = false

            // Differs from cancelScan only by calling deleteScan before cancelling.
            BleManager.getInstance().deleteScan()
            BleManager.getInstance().cancelScan()
            BleManager.getInstance().bluetoothAdapter.cancelDiscovery()
        } catch (e: Exception) {
        }
    }

    fun setStartAndListener(interfaceY: InterfaceYuYue?) {
        this.interfaceYuYue = interfaceY
        // Both callbacks below read sno, isConnect and isBind when each packet is parsed, not when
        // they are registered.
        bpmAnalyst.setBMPCallbacks(object : BPMAnalyst.BMPCallback {
            override fun onBloodPressureMeasurementRead(device: BluetoothDevice, bppData: BPMData?) {
                println("血压测量值：${bppData?.dbp} ${bppData?.sbp} ${bppData?.userId}")
                // Clearing isConnect after a finished reading lets the next onScanning hit call
                // connect again.
                isConnect = false
                val map: MutableMap<String, Any?> = mutableMapOf()
                // A missing measureTime falls back to timestamp 0; any T in the formatted text is
                // removed.
                map["dateTime"] = TimeUtils.stampToTime(bppData?.measureTime?.time ?: 0L)?.replace("T", "")
                map["manufacturer"] = "鱼跃"
                map["diastolic_Quantity"] = bppData?.dbp
                map["systolic_Quantity"] = bppData?.sbp
                map["address"] = device.address.toString().replace(":", "")
                map["heart_Rate"] = bppData?.pulseRate
                interfaceYuYue?.current(map)
            }

            override fun onIntermediateCuffPressureRead(device: BluetoothDevice, bppData: BPMData?) {
                println("==============================================")
                // Groups as (isConnect and sno matches) or snoVerify(): with no bound device every
                // intermediate reading counts; with one, only the connected bound device does,
                // unless isBind is set.
                if (isConnect && sno == device.address.toString().replace(":", "") || snoVerify()) {
                    interfaceYuYue?.measuring()
                } else {
                    if (isBind) interfaceYuYue?.measuring()
                    println("")
                }
            }

            override fun onMeasureStart() {
                //开始测量
                println("")
            }

        })

    }

    private fun setScanRule(isLoop: Boolean) {

        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(true, "Norvefen", "norvefen", "NorveFen", "norveFen")
            .setScanTimeOut(if (isLoop) 60000000000L else 6000L)      // 循环扫描时使用超长的超时时间
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    fun connect(bleDevice: BleDevice) {
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {

            override fun onStartConnect() {
                // A visible fragment with no scan request cancels scanning and skips the sno check
                // below.
                if (isVisibleFr && !isStartScan) {
                    cancelScan()
                    return
                }
                if (bleDevice.name != null && bleDevice.name.lowercase()
                        .contains("norvefen")
                ) {
                    isConnect = true
                    // Because isConnect was just set, !isConnect is always false here, so the test
                    // reduces to a stored sno that differs from this MAC; that case closes the
                    // listener and clears isConnect.
                    if ((!isConnect || sno != bleDevice.mac.toString()
                            .replace(":", "")) && !snoVerify()
                    ) {
                        if (bleDevice.name == null || !bleDevice.name.lowercase()
                                .contains("norvefen")
                        ) {
                            return
                        }
                        interfaceYuYue?.close()
                        isConnect = false
                        BleManager.getInstance()
                            .deleteScan()

                    }
                }
            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                if (bleDevice.name != null && bleDevice.name.lowercase()
                        .contains("norvefen")
                ) {
                    // Only norvefen devices cancel scanning on failure; other failures leave the
                    // flags as they are.
                    cancelScan()
                }

            }

            @SuppressLint("NewApi")
            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                if (!bleDevice.name.lowercase()
                        .contains("norvefen")
                ) {
                    return
                }
                isConnect = true
                // Success is reported only while scanning or when bound; the MAC is passed without
                // colons, the same form sno uses.
                if (onLeScan || isBind) {
                    interfaceYuYue?.success(bleDevice.mac.toString().replace(":", ""))
                }
                gattService = gatt.getService(ServiceYuYue.BLOOD_PRESSURE_MEASUREMMENT)
                // Characteristics are looked up only when the service exists; notifyBloodPressure
                // needs the service and the ICP characteristic.
                gattService?.let { gattService ->
                    bloodPressureCharacteristic =
                        gattService.getCharacteristic(Characteristic.BLOOD_PRESSURE)
                    icpCharacteristic = gattService.getCharacteristic(Characteristic.ICP)
                    dateTimeCharacteristic = gattService.getCharacteristic(Characteristic.DATE_TIME)
                }
                // Starts the notify, indicate, write chain.
                notifyBloodPressure(bleDevice)
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                println("蓝牙断开")
                isConnect = false
                interfaceYuYue?.bluetoothNotFind()
                cancelScan()
            }
        })
    }

    private fun notifyBloodPressure(bleDevice: BleDevice) {
        // If isConnect was cleared before this runs, the listener hears bluetoothNotFind and
        // scanning is cancelled instead of subscribing.
        if (!isConnect) {
            interfaceYuYue?.bluetoothNotFind()
            cancelScan()
            return
        }
        // Without the service or the ICP characteristic no subscription is made and no listener
        // callback fires.
        if (gattService != null && icpCharacteristic != null) {
            BleManager.getInstance().notify(bleDevice, gattService!!.uuid.toString(), icpCharacteristic!!.uuid.toString(),
                object : BleNotifyCallback() {
                    override fun onNotifySuccess() {
                        println("血压通知开启成功")
                        // Indication on the blood pressure characteristic starts only after the
                        // ICP notify succeeds, so the two subscriptions are set up one after
                        // another.
                        indicate(bleDevice)
                    }

                    override fun onNotifyFailure(exception: BleException) {
                        println("血压++++++++++++++++: $exception")
                        isConnect = false
                        interfaceYuYue?.fail()
                    }

                    override fun onCharacteristicChanged(data: ByteArray) {
                        println("onCharacteristicChanged+++++++++++++++++++++++++++++++")
                        // Raw ICP packets go to the analyst's ICP parser; blood pressure
                        // indications go to its BPM parser below.
                        bpmAnalyst.onICPnotifyValueChanged(bleDevice.device, data)
                    }
                })
        }
    }

    private fun indicate(bleDevice: BleDevice) {
        BleManager.getInstance().indicate(bleDevice, gattService?.uuid.toString(), bloodPressureCharacteristic?.uuid.toString(),object: BleIndicateCallback() {

            override fun onIndicateSuccess() {
                println("ICP通知开启成功")
                // The clock is written only once both subscriptions have succeeded.
                writeDateTime(bleDevice)
            }

            override fun onIndicateFailure(exception: BleException) {
                println("ICP: $exception")
                isConnect = false
                interfaceYuYue?.fail()
            }

            override fun onCharacteristicChanged(data: ByteArray) {
                bpmAnalyst.onBpmNotifyValueChanged(bleDevice.device, data)
            }
        })
    }

    private fun writeDateTime(bleDevice: BleDevice) {
        // Handling of the write result is left to YuYueManagerWriteClosure.
        BleManager.getInstance().write(bleDevice, gattService!!.uuid.toString(), dateTimeCharacteristic!!.uuid.toString()
            , dateTimeBytes(), YuYueManagerWriteClosure())
    }

    /**
     * yyyy-MM-dd HH:mm:SS
     */
    private fun dateTimeBytes(): ByteArray {
        val cal: Calendar = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so 1 is added and January is sent as 1.
        val month = cal[Calendar.MONTH] + 1
        val day = cal[Calendar.DATE]
        // HOUR_OF_DAY gives 0 to 23, so hours are sent in 24-hour form.
        val hour = cal[Calendar.HOUR_OF_DAY]
        val minute = cal[Calendar.MINUTE]
        val second = cal[Calendar.SECOND]
        // Only the first seven bytes are filled; bytes 7 to 9 stay zero.
        val dateTimes = ByteArray(10)
        // The year takes two bytes, low byte first: 2000 is 0x07D0, giving 0xD0 then 0x07.
        dateTimes[0] = (year and 0xff).toByte()
        dateTimes[1] = (year shr 8 and 0xff).toByte()
        dateTimes[2] = (month and 0xff).toByte()
        dateTimes[3] = (day and 0xff).toByte()
        dateTimes[4] = (hour and 0xff).toByte()
        dateTimes[5] = (minute and 0xff).toByte()
        dateTimes[6] = (second and 0xff).toByte()
        return dateTimes
    }


}
