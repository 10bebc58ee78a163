/*
 * Finds a Bluetooth LE pulse oximeter advertising as "BerryMed", connects to it and streams its
 * notification bytes into a ParseRunnable, which reports results through its listener. The flow is
 * scan → onScanning picks a device → connect → onConnectSuccess calls notification →
 * onCharacteristicChanged feeds mParseRunnable. The flags isConnect and isHasePush and the field
 * connectedDevice are shared by these callbacks, and cancelScan and disconnect reset them. A
 * one-minute Timer started by scan or by a connection attempt reports scanTimeout unless
 * cancelTimer or a new startTimer call stops it first.
 */
package com.lordator.sino.ui.beirui

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothGatt
import com.lordator.sino.ui.chronicdisease.ChronicDataActivity
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

class BloodSampleManager constructor(
    var activity: Activity,
    var mParseRunnable: ParseRunnable?
) {

    /**
     * Holds at most one pending timeout; startTimer replaces it and cancelTimer clears it to null.
     */
    var timer: Timer? = null
    private var connectedDevice: BleDevice? = null
    var isConnect = false
    var isStartScan = false

    /**
     * While false, a disconnection seen from WebChronicNoToolbarActivity or ChronicDataActivity is
     * also reported as scanTimeout.
     */
    var isHasePush = false

    companion object {
        // 服务uuid
        val UUID_SERVICE_DATA =
            UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455").toString()

        // Notify
        val UUID_CHARACTER_RECEIVE =
            UUID.fromString("49535343-1e4d-4bd9-ba61-23c647249616").toString()

        // BT名称Write
        val UUID_MODIFY_BT_NAME =
            UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3").toString()
    }


    init {
        initBleManager()
    }

    private fun initBleManager() {
        BleManager.getInstance().init(activity.application)

        // Sets a reconnect count of 1000000000 attempts with 5000 ms between them, a 20000 ms
        // connect timeout and a 50000 ms operation timeout.
        BleManager.getInstance()
            .enableLog(true)
            .setReConnectCount(1000000000, 5000)
            .setConnectOverTime(20000)
            .setOperateTimeout(50000)

    }

    /**
     * Left-pads one-digit hex so every byte prints as two characters, e.g. "7" becomes "07".
     */
    private fun padHex(str: String): String {
        if (str.length < 2) {
            return "0$str"
        }
        return str
    }

    private fun initScanRule3() {
        // The timeout works out to 1,000,000 × 60 × 1000 = 6×10^10 ms.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(true, "BerryMed")   // 只扫描指定广播名的设备，可选
            .setScanTimeOut(1_000_000L * 60 * 1000)              // 扫描超时时间，可选
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }


    /**
     * 关闭扫面
     */
    @SuppressLint("MissingPermission")
    fun cancelScan() {
        try {
            // With no adapter nothing is reset, including the isConnect flag.
            if (BleManager.getInstance().bluetoothAdapter == null) {
                return
            }
            isConnect = false
            BleManager.getInstance().cancelScan()
            BleManager.getInstance().bluetoothAdapter.cancelDiscovery()

            disconnect()
        } catch (e: Exception) {
            // Any exception from stopping the scan or disconnecting is swallowed.
            println()
        }
    }

    /**
     * 关闭计时器
     */
    fun cancelTimer() {
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
    }

    /**
     * 连接血氧仪
     */
    fun connect(bleDevice: BleDevice?) {

        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {}
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                isConnect = false
            }

            override fun onConnectSuccess(
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                // A repeated success callback while already connected is ignored, so notification
                // is set up only once per connection.
                if (isConnect) {
                    return
                }
                isConnect = true
                connectedDevice = bleDevice
                val address = bleDevice.device.address
                // The MAC address is passed without separators, e.g. "AA:BB:CC:DD:EE:FF" becomes
                // "AABBCCDDEEFF".
                mParseRunnable?.mOnDataChangeListener?.deviceAddress(address!!.replace(":", ""))
                notification(
                    bleDevice,
                    UUID_SERVICE_DATA,
                    UUID_CHARACTER_RECEIVE
                )
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                // The two activity checks produce the same call, and both need isHasePush to still
                // be false.
                if (!isHasePush && activity is WebChronicNoToolbarActivity) {

                    mParseRunnable?.mOnDataChangeListener?.scanTimeout()

                }

                if (!isHasePush && activity is ChronicDataActivity) {

                    mParseRunnable?.mOnDataChangeListener?.scanTimeout()

                }

                // Any pending timeout is dropped before the listener hears of the disconnection.
                cancelTimer()
                isConnect = false
                mParseRunnable?.mOnDataChangeListener?.linkDisconnected()
            }

        })
    }


    /**
     * Formats the last three bytes of the advertisement as hex pairs, e.g. a record ending 0x00,
     * 0x02, 0x00 gives "00:02:00"; a missing record or one of three bytes or fewer gives
     * "00:00:00".
     */
    private fun parseScanRecordAddress(scanRecord: ByteArray?): String {
        if (scanRecord == null || scanRecord.size <= 3) {
            return "00:00:00"
        }

        val hexString3 = padHex(Integer.toHexString(scanRecord[scanRecord.size - 3].toInt()))
        val hexString2 = padHex(Integer.toHexString(scanRecord[scanRecord.size - 2].toInt()))
        val hexString1 = padHex(Integer.toHexString(scanRecord[scanRecord.size - 1].toInt()))

        return "$hexString3:$hexString2:$hexString1"
    }

    fun disconnect() {
        if (connectedDevice != null) {
            isConnect = false
            BleManager.getInstance().disconnect(connectedDevice)
            connectedDevice = null
        }
        // deleteScan runs even when no device is connected.
        BleManager.getInstance().deleteScan()
    }

    /**
     * 启动通知
     */
    fun notification(
        bleDevice: BleDevice,
        uuid_service: String?,
        uuid_characteristic_notify: String?
    ) {
        // The model is chosen from the scan record before notifications start; mParseRunnable must
        // be non-null here because of !!.
        if ("00:02:00" == parseScanRecordAddress(bleDevice.scanRecord)) {
            mParseRunnable!!.setModels("00:02:00")
        } else {
            mParseRunnable!!.setModels("00:00:00")
        }

        BleManager.getInstance().notify(
            bleDevice,
            uuid_service,
            uuid_characteristic_notify,
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {}

                override fun onNotifyFailure(exception: BleException) {}

                override fun onCharacteristicChanged(data: ByteArray) {
                    try {
                        println("=============================")

                        // Every notification payload goes to the parser; an exception it throws is
                        // printed and the stream continues.
                        mParseRunnable?.add(data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * 扫描蓝牙血氧仪
     */
    fun scan(isStartTimer: Boolean = false) {
        // Passing true starts the one-minute timeout before any device is found.
        if (isStartTimer) {
            startTimer()
        }
        initScanRule3()

        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {}

            override fun onLeScan(bleDevice: BleDevice) {
                super.onLeScan(bleDevice)
                println("扫描中贝瑞=======================")

            }

            override fun onScanning(bleDevice: BleDevice) {
                // Once connected, further scan results are ignored.
                if (isConnect) {
                    return
                }
                if (bleDevice.name == "BerryMed") {
                    val devAddr = parseScanRecordAddress(bleDevice.scanRecord)
                    // Devices whose scan record ends in either of these two suffixes are skipped,
                    // and no connection is attempted.
                    if ("00:00:02" == devAddr || "00:00:07" == devAddr) {
                        return
                    }
                    connect(bleDevice)
                    // The timeout restarts with each connection attempt, so scanTimeout fires if a
                    // minute passes without cancelTimer.
                    startTimer()
                }
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                println()
            }
        })
    }

    @Synchronized
    fun startTimer() {
        if (timer != null) {
            cancelTimer()
        }
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // The period is 1 ms, but the task cancels its own timer first, so scanTimeout is
                // delivered once, on the timer's thread.
                cancelTimer()

                mParseRunnable?.mOnDataChangeListener?.scanTimeout()

            }
        }, 1000L * 60, 1L)
    }
}
