/*
 * Runs a Bluetooth LE session with a pulse-oximetry sleep recorder through the FastBle
 * `BleManager` singleton. `scan` looks for a device by advertised name and by the last bytes of
 * its scan record, then `connect` subscribes to the receive characteristic. Each notified packet
 * is appended to one buffer and, depending on the current `type`, triggers the next command with
 * `write(type + 1)`, so commands 0 through 9 run as a chain until the buffer is handed to the
 * listener. `type`, `currentArrayLength`, `totalCount`, `isPushData` and the two timers are shared
 * by all callbacks. `setListener` should come before `scan`, and `write` needs `connectedDevice`
 * to be set by a successful connection.
 */
package com.lordator.sino.ui.beirui

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import com.lordator.sino.MyApp
import com.lordator.sino.listener.BloodOxygenSleepListener
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 * Construction initialises the library singleton through `init`, so every instance reconfigures
 * the same global `BleManager`.
 */
class BloodSampleSleepManager {


    companion object {
        /**
         * Both `notify` and every `write` use this service, passed as a String because the FastBle
         * calls shown take String UUIDs.
         */
        val UUID_SERVICE_DATA = UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455").toString()
        val UUID_CHARACTER_RECEIVE = UUID.fromString("49535343-1e4d-4bd9-ba61-23c647249616").toString()
        /**
         * `write` and `deleteData` send every outgoing command frame to this characteristic.
         */
        val UUID_MODIFY_BT_NAME = UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3").toString()//GET命令、GET数据命令、修改设备名称命令、开机时长校准命令、删除数据命令。(1)写数据

    }


    //连接成功标识
    var isConnect = false

    //当前连接的设备
    private var connectedDevice: BleDevice? = null

    //是否已经绑定设备
    var isBind = false

    //原始数据回调监听
    private var listener: BloodOxygenSleepListener? = null


    //当前正在请求的指令类型
    var type = 0

    //当前正在推送远程数据
    var isPushData = false

    //设备返回的数据总数
    var totalCount = 0

    //当前指令已接收数据的长度
    var currentArrayLength = 0

    /**
     * All listener calls use `?.`, so callbacks made before this is set are dropped silently.
     */
    fun setListener(mListener: BloodOxygenSleepListener) {
        listener = mListener
    }

    /**
     * This one-shot 30 s watchdog is armed only by `buildCommand(0)` and cancelled by the first
     * notified packet. It therefore calls `filaData` only when a GET gets no reply at all.
     */
    @Synchronized
    fun startDataTimer() {
        // Cancelling the previous timer drops its pending task, so only the latest GET is watched.
        if (timerData != null) {
            timerData?.cancel()
        }
        timerData = Timer()
        timerData?.schedule(object : TimerTask() {
            override fun run() {
                listener?.filaData()

            }
        }, 30000)
    }


    /**
     * This 60 s scan watchdog is started by `scan` and cancelled as soon as a device matches.
     * Because `run` cancels the timer first, the 1 ms repeat yields a single `timeOut` call.
     */
    @Synchronized
    fun startTimer() {
        if (timer != null) {
            cancelTimer()
        }
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                cancelTimer()
                listener?.timeOut()
            }
        }, 60000, 1)
    }

    //定时器相关
    var timer: Timer? = null
    var timerData: Timer? = null

    /**
     * Setting the field to null lets `startTimer`'s null check tell whether a watchdog is live.
     */
    fun cancelTimer() {
        if (timer != null) timer!!.cancel()
        timer = null
    }

    @SuppressLint("MissingPermission")
    fun cancelScan() {
        try {
            // Without an adapter this returns before changing any state. The catch below swallows
            // every other failure of the teardown.
            if (BleManager.getInstance().bluetoothAdapter == null) return
            isConnect = false
            BleManager.getInstance().deleteScan()
            BleManager.getInstance().cancelScan()
            BleManager.getInstance().bluetoothAdapter.cancelDiscovery()
            disconnect()
        } catch (e: Exception) {
            println()
        }
    }

    /**
     * The watchdog starts before scanning, so `timeOut` fires if nothing matches within 60 s.
     */
    fun scan() {
        startTimer()
        initScanRule4()
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanFinished(scanResultList: List<BleDevice>) {
                println()
            }

            override fun onScanStarted(success: Boolean) {

            }

            override fun onLeScan(bleDevice: BleDevice) {
                super.onLeScan(bleDevice)
                println("扫描中贝瑞=======================")
            }

            override fun onScanning(bleDevice: BleDevice) {
                // Later scan results are ignored once a connection has succeeded.
                if (isConnect) return
                // Both branches use the same test: the name must match and the last three
                // scan-record bytes, parsed by `parseDeviceMac`, must equal one of two fixed
                // suffixes.
                if (isBind) {
                    //扫描到设备
                    if (bleDevice.name == "BerryMed") {
                        // `connect` is issued before the scan is stopped, and `cancelTimer`
                        // prevents a later `timeOut` for a device that was already found.
                        if (parseDeviceMac(bleDevice.scanRecord) == "00:00:02" || parseDeviceMac(bleDevice.scanRecord) == "00:00:07") {
                            connect(bleDevice)
                            BleManager.getInstance().cancelScan()
                            BleManager.getInstance().deleteScan()
                            cancelTimer()
                        }
                    }

                } else {

                    if (bleDevice.name == "BerryMed") {
                        if (parseDeviceMac(bleDevice.scanRecord) == "00:00:02" || parseDeviceMac(bleDevice.scanRecord) == "00:00:07") {
                            connect(bleDevice)
                            BleManager.getInstance().cancelScan()
                            BleManager.getInstance().deleteScan()
                            cancelTimer()
                        }
                    }
                }
            }
        })
    }

    //蓝牙连接
    fun connect(bleDevice: BleDevice?) {
        // On success the device is stored for `write`, and its MAC is reported without colons,
        // e.g. "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF". Notifications are then enabled.
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {}
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                isConnect = false
            }

            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                // A repeated success while `isConnect` is still true is ignored, so notifications
                // are not enabled twice.
                if (isConnect) return
                isConnect = true
                connectedDevice = bleDevice
                listener?.deviceMac(bleDevice.mac.replace(":", ""))
                notification(bleDevice, UUID_SERVICE_DATA, UUID_CHARACTER_RECEIVE)

            }

            override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice, gatt: BluetoothGatt, status: Int) {
                cancelTimer()
                isConnect = false
                // A link lost in the middle of a transfer is reported as a data failure; an idle
                // disconnect is not.
                if (isPushData) listener?.filaData()
            }
        })
    }


    var sno = ""

    /**
     * This buffer collects the raw bytes of every packet since the last `write(0)`, including the
     * short replies to commands 0 to 4. It is passed whole to `pushData`.
     */
    private val dataBuffer = mutableListOf<Byte>()

    init {
        initBleManager()
    }

    /**
     * The reconnect interval and the connect and operation timeouts are in milliseconds.
     */
    fun initBleManager() {
        BleManager.getInstance().init(MyApp.context)
        //设置设备连接失败重连机制
        BleManager.getInstance().enableLog(true)
                .setReConnectCount(1000000000, 5000).setConnectOverTime(20000)
                .setOperateTimeout(50000)

    }


    /**
     * Example: "7" becomes "07", while "1c" and longer strings are returned unchanged.
     */
    fun padTwoDigits(str: String): String {
        return if (str.length < 2) {
            "0$str"
        } else str
    }



    fun initScanRule4() {


        // The library scan timeout is far longer than 60 s, so scans end through `startTimer` or a
        // match, not through this rule.
        val scanRuleConfig = BleScanRuleConfig.Builder()
                .setDeviceName(true, "BerryMed")
                .setScanTimeOut(60000L * 1000000)
                .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    //根据扫描数据解析Mac地址
    fun parseDeviceMac(scanRecord: ByteArray?): String {
        // Takes the last three bytes of the raw record as hex joined by colons. For example,
        // trailing bytes 0x00 0x00 0x07 give "00:00:07". A null record, or one of three bytes or
        // fewer, gives "00:00:00".
        return if (scanRecord != null && scanRecord.size > 3) {
            padTwoDigits(Integer.toHexString(scanRecord[scanRecord.size - 3].toInt())) + ":" + padTwoDigits(Integer.toHexString(scanRecord[scanRecord.size - 2].toInt())) + ":" + padTwoDigits(Integer.toHexString(scanRecord[scanRecord.size - 1].toInt()))
        } else "00:00:00"
    }



    /**
     * Builds a 10-byte frame: a two-byte header, length 3, a command byte and its check byte, with
     * bytes 5 to 9 left zero. A type outside 0 to 10 leaves bytes 3 and 4 zero. Type 0 also arms
     * the data watchdog, so every `write(0)` starts it.
     */
    fun buildCommand(type: Int = 0): ByteArray {
        val command = ByteArray(10)
        command[0] = 'U'.code.toByte() //0x55
        command[1] = 0xaa.toByte() //0xaa
        command[2] = 0x3         //len
        when (type) {
            0 -> {
                //GET命令
                command[3] = 0x15 //cmd
                command[4] = 0xe7.toByte()//cksum
                startDataTimer()
            }

            1 -> {
                //cmd
                command[3] = 0
                //cksum
                command[4] = 0xfc.toByte()
            }

            2 -> {
                //cmd
                command[3] = 0x11
                //cksum
                command[4] = 0xeb.toByte()
            }

            3 -> {
                //cmd
                command[3] = 0xe0.toByte()
                //cksum
                command[4] = 0x1c
            }

            4 -> {
                //cmd
                command[3] = 0xe1.toByte()
                //cksum
                command[4] = 0x1b
            }

            5 -> {
                //cmd
                command[3] = 0x02
                //cksum
                command[4] = 0xfa.toByte()
            }

            6 -> {
                //cmd
                command[3] = 0x03
                //cksum
                command[4] = 0xf9.toByte()
            }

            7 -> {
                //cmd
                command[3] = 0x6
                //cksum
                command[4] = 0xf6.toByte()
            }

            8 -> {
                //cmd
                command[3] = 0x4
                //cksum
                command[4] = 0xf8.toByte()
            }

            9 -> {
                //cmd
                command[3] = 0x5
                //cksum
                command[4] = 0xf7.toByte()
            }

            10 -> {
                //cmd
                command[3] = 0x30
                //cksum
                command[4] = 0xcc.toByte()
            }
        }
        return command
    }


    fun notification(bleDevice: BleDevice, uuidService: String?, uuidCharacteristicNotify: String?) {
        BleManager.getInstance().notify(bleDevice, uuidService, uuidCharacteristicNotify, object : BleNotifyCallback() {
            override fun onNotifySuccess() {
                // A bound device gets no automatic request here, so the chain starts only when
                // `isBind` is false.
                if (isBind) return
                write(0)

            }

            override fun onNotifyFailure(exception: BleException) {
            }

            override fun onCharacteristicChanged(data: ByteArray) {
                // Any incoming packet stops the GET watchdog before the packet is handled.
                timerData?.cancel()
                handleReceivedData(data, bleDevice)

            }
        })
    }

    //数据处理
    fun handleReceivedData(data: ByteArray, bleDevice: BleDevice) {
        //全计入缓存不管什么情况如果中间有数据丢失，总数据长度无法对应就会出错
        dataBuffer.addAll(data.toList())


        // `type` is the command last sent by `write`, and it decides how this packet counts. Each
        // branch moves the chain forward with `write(type + 1)`.
        when (type) {
            0 -> {
                isPushData = true
                // Bytes 4 to 6 form a big-endian 24-bit count, e.g. 0x00 0x01 0x2C gives 300. This
                // assumes the first reply has at least 7 bytes.
                val byte4 = data[4].toInt() and 0xFF
                val byte5 = data[5].toInt() and 0xFF
                val byte6 = data[6].toInt() and 0xFF
                totalCount = (byte4 shl 16) + (byte5 shl 8) + byte6
                write(type + 1)
            }

            // For these commands any single packet is taken as the full reply.
            1, 2, 3, 4 -> write(type + 1)

            5, 6, 7 -> {
                currentArrayLength += data.size
                // Bytes are summed across packets since `write` reset the counter. Integer
                // division applies, so for totalCount 300 or 305 the target is 455. The check is
                // an exact equality, so the next step starts only when the sum hits that target.
                if (currentArrayLength == totalCount / 10 * 15 + 5) {
                    write(type + 1)
                }

            }

            8 -> {
                currentArrayLength += data.size
                // For totalCount 300, 300 / 5 * 15 + 5 gives a target of 905 bytes.
                if (currentArrayLength == totalCount / 5 * 15 + 5) {
                    write(type + 1)
                }
            }

            9 -> {
                currentArrayLength += data.size

                // For totalCount 300 the target is 1405 bytes. This is the last step, and no
                // further command is written after the buffer is handed over.
                if (currentArrayLength == totalCount / 3 * 14 + 5) {
                    listener?.pushData(dataBuffer, bleDevice.mac.replace(":", ""))
                    isPushData = false
                }
            }
        }
    }

    //写数据方法
    fun write(mtype: Int) {
        // Only a GET starts a new buffer; later commands keep adding to it.
        if (mtype == 0) {
            dataBuffer.clear()
        }
        // Both values are set before sending, so the reply is counted under the new type starting
        // from zero.
        type = mtype
        currentArrayLength = 0
        BleManager.getInstance().write(connectedDevice, UUID_SERVICE_DATA, UUID_MODIFY_BT_NAME, buildCommand(type), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                println("success")
            }

            override fun onWriteFailure(exception: BleException) {
                //数据传输出错的情况
                println("fail")
                // A failed write ends the transfer and reports it like a data timeout.
                timerData?.cancel()
                isPushData = false
                listener?.filaData()
            }
        })

    }

    /**
     * This sends command 10 outside the chain and leaves `type` unchanged. On success,
     * `cancelScan` tears down the scan and the connection.
     */
    fun deleteData() {
        BleManager.getInstance().write(connectedDevice, UUID_SERVICE_DATA, UUID_MODIFY_BT_NAME, buildCommand(10), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                cancelScan()
            }

            override fun onWriteFailure(exception: BleException) {
                println("fail")
            }
        })
    }


    /**
     * Link state is reset only when a device is held, but the scan is deleted every time.
     */
    fun disconnect() {
        //断开连接并停止扫描
        if (connectedDevice != null) {
            isPushData = false
            isConnect = false
            BleManager.getInstance().disconnect(connectedDevice)
            connectedDevice = null
        }
        BleManager.getInstance().deleteScan()
    }


}
