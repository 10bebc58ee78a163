/*
 * Wraps the CGM library's singleton manager, turning its sensor status and data events, and its
 * pair, unpair, new-sensor, calibrate and history calls, into numbered notifications on two
 * optional listeners. After init, the status listener updates the connection flags and passes each
 * status to status(), which picks the codes to send. It also uses PreferenceHelper values to send
 * some codes only once per change of state. pair() and unPair() share a one-minute timeout, and
 * pairing failures are retried within a counter that pair() resets. History queries run on the IO
 * dispatcher and hand their result to interfaceCgm.
 */
package com.lordator.sino.manager

import androidx.annotation.Keep

import com.lordator.sino.MyApp
import com.lordator.sino.listener.CgmInterfaceListener
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.utils.PrintLogToFileUtil
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.google.gson.Gson
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.device.OnDataChangeListener
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.state.SensorStatus

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * CGM处理类
 */
@Keep
class MyCgmManager {


    companion object {
        /**
         * One shared instance, created on first access under a lock, so the fields below are
         * shared by every caller.
         */
        val sInstance: MyCgmManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MyCgmManager()
        }
    }

    /**
     * Serial used by pairing and history queries; pairing refuses to start while it is null or
     * empty, and it is cleared by a successful unpair and by cleaner().
     */
    var sno: String? = null
    var patientDeviceId: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var isPushing = false

    //配对超时时间
    var scanTimer: Timer? = null

    //检测超时时间了
    var scanExaminationTimer: Timer? = null
    /**
     * Both listeners are optional: every notification uses a safe call, so events are simply
     * dropped while a listener is unset.
     */
    var chronicInterface: ChronicInterface? = null
     /**
      * Pairing retry budget. pair() resets it to 2 and each failure decrements it before the
      * checks. A plain failure leaves 1 and retries, and a second leaves 0, which reports code 3.
      */
     var reconnect: Int = 2
    var calibration: Int = 2
    /**
     * Turns true after the third NORMAL status or on any other status, and on every data change.
     */
    var isConnect = false

    /**
     * Warm-up remaining time from the last WARMUP status, stored as text.
     */
    var time = ""

    /**获取CMG接口*/
    var interfaceCgm: CgmInterfaceListener? = null

    /**
     * isDataChange turns true on the first data event; after that, status changes stop
     * re-registering the data listener.
     */
    var isExamination = false;
    var isDataChange = false;


    /**
     * Cancels any pending timer and replaces it, so only the latest call counts. 5 * 60 * 1000 +
     * 30000 = 330000 ms, after which code 20 goes to chronicInterface unless stopExamination()
     * cancels first.
     */
    @Synchronized
    fun scanExaminationTimer() {
        scanExaminationTimer?.cancel()
        scanExaminationTimer = Timer()
        scanExaminationTimer?.schedule(object : TimerTask() {
            override fun run() {
                chronicInterface?.fail(20)
                scanExaminationTimer?.cancel()
            }
        }, 5 * 60 * 1000 + 30000)
    }

    fun startExamination() {
        isExamination = true;
        scanExaminationTimer()
    }


    /**
     * Clearing the flag does not report anything; cancelling the timer stops the pending code 20.
     */
    fun stopExamination() {
        isExamination=false;
        scanExaminationTimer?.cancel()
    }

    /**
     * 停止CGM设备扫描，其他蓝牙设备开始扫描前调用，避免同时扫描
     */
    fun stopScan() {
        CGMManager.instance().stopDeviceScan()
    }

    /**
     * One-shot 60000 ms timeout shared by pair() and unPair(); both callbacks cancel it, so code
     * 30 is reported only when the library does not answer within a minute.
     */
    @Synchronized
    fun scanTimer() {
        scanTimer?.cancel()
        scanTimer = Timer()
        scanTimer?.schedule(object : TimerTask() {
            override fun run() {
                interfaceCgm?.fail(30)
                chronicInterface?.fail(30)
                scanTimer?.cancel()
            }
        }, 1 * 60 * 1000)
    }

    fun setAcChronicInterface(che: ChronicInterface) {
        chronicInterface = che
    }

    fun setCgmListener(interfaceCgm: CgmInterfaceListener?) {
        this.interfaceCgm = interfaceCgm
    }

    /**
     * Sets the serial that reconnectPair() and getDataHistory() read; call it before pairing.
     */
    fun setUserIdAndSno(sn: String?, id: String?) {
        sno = sn
        patientDeviceId = id
    }


    /**
     * Must run before status or data events can reach this manager, because it registers both
     * listeners.
     */
    fun init() {
        println("cmg初始化")
        addListener()
    }

    /**
     * Also runs after each successful pairing, so the listeners are registered again then.
     */
    private fun addListener() {
        CGMManager.instance().setSensorStatusChangeListener { sensorStatusEntity ->
            PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() +"CGM状态发生改变:  ".toString() + JsonManagerHelper.helper.beanToStr(sensorStatusEntity))
            // States are compared by name. index counts NORMAL statuses over the manager's life
            // and is not reset here, so isConnect turns true on the third one.
            if(sensorStatusEntity.state.name==SensorStatus.SENSOR_STATUS_NORMAL.name){
                index++
                if(index>2){
                    isConnect=true
                }
            }else{
                isConnect=true
            }
            status(sensorStatusEntity)
            // Keeps registering the data listener on each status change until the first data event
            // has arrived.
            if(!isDataChange){
                addOnDataChange()
            }
        }
        addOnDataChange()
    }

    private fun addOnDataChange() {
        CGMManager.instance().setOnDataChangeListener(object : OnDataChangeListener {
            override fun onDataChange() {
                isConnect=true
                isDataChange=true
                PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() +"CGM数据已经发生变化")
                interfaceCgm?.current()
            }
        })

    }

    private var index = 0

    fun status(broadcast: SensorStatusEntity) {
        // The !! throws if the library delivers an entity whose state is null.
        when (broadcast.state!!) {
            SensorStatus.SENSOR_MALFUNCTION -> {
                PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() +"CGM传感器异常，请等待恢复:  ".toString()+JsonManagerHelper.helper.beanToStr(broadcast) )
                // A malfunction is not reported while the stored config is 1, the value the
                // REPLACE branch sets.
                if (PreferenceHelper.getCGMStatusConfig() != 1) {
                    interfaceCgm?.fail(26)
                    chronicInterface?.fail(26)
                }
            }
            SensorStatus.SENSOR_STATUS_NOT_EXIST -> {
                // Nothing happens without a serial. Otherwise the pairing information is read on
                // the main dispatcher, and pair() runs only when none exists.
                if (sno.isNullOrEmpty()) {
                    return
                }
                MyApp.context.scope.launch(Dispatchers.Main) {
                  val sensorEntity = CGMManager.instance().getPairInformation()
                            if (sensorEntity == null){
                              pair()
                            }
                }

            }

            SensorStatus.SENSOR_STATUS_NEW_SENSOR -> {
                setNewDevice()
            }
            SensorStatus.SENSOR_STATUS_WARMUP -> {
                time = broadcast.warmUpRemainTime.toString() + ""
                chronicInterface?.fail(18)
                // The config value works as a latch: a branch that sends 13 does so only when the
                // value is not 0 and then stores 0, so repeated statuses send 13 once until
                // REPLACE stores 1 again.
                if (PreferenceHelper.getCGMStatusConfig() != 0) {
                    interfaceCgm?.fail(13)
                    chronicInterface?.fail(13)
                    PreferenceHelper.setCGMStatusConfig(0)
                }
            }
            SensorStatus.SENSOR_STATUS_NORMAL -> {
                // remainHour must be in 1..24 inclusive: 24 reports 17, while 0 or 25 do not. The
                // stored time preference must also be false.
                if (broadcast.remainHour in 1..24 && broadcast.state != SensorStatus.SENSOR_STATUS_EXPIRATION &&
                    !PreferenceHelper.getCGMStatusTime()
                ) {
                    interfaceCgm?.fail(17)
                    chronicInterface?.fail(17)
                }

                if (PreferenceHelper.getCGMStatusConfig() != 0) {
                    interfaceCgm?.fail(13)
                    chronicInterface?.fail(13)
                    PreferenceHelper.setCGMStatusConfig(0)
                }
            }
            // interfaceCgm gets 12 on every expiration status; chronicInterface gets it only while
            // getCGMStatusTimeed() is false.
            SensorStatus.SENSOR_STATUS_EXPIRATION -> {
                interfaceCgm?.fail(12)
                println("====================传感器过期")
                if (PreferenceHelper.getCGMStatusTimeed()) {
                    return
                }
                chronicInterface?.fail(12)
            }
            // Only interfaceCgm's 13 is latched here; chronicInterface receives 13 on every
            // stabling status.
            SensorStatus.SENSOR_STATUS_STABLING -> {
                //设置成没有断联过
                if (PreferenceHelper.getCGMStatusConfig() != 0) {
                    interfaceCgm?.fail(13)
                    PreferenceHelper.setCGMStatusConfig(0)
                }
                //提示连接中
                chronicInterface?.fail(13)
            }
            // Code 11 is sent once when moving to config 1, while 23 goes to chronicInterface on
            // every replace status.
            SensorStatus.SENSOR_STATUS_REPLACE_0, SensorStatus.SENSOR_STATUS_REPLACE_1 -> {
                if (PreferenceHelper.getCGMStatusConfig() != 1) {
                    interfaceCgm?.fail(11)
                    chronicInterface?.fail(11)
                    PreferenceHelper.setCGMStatusConfig(1)
                }
                //提示更换中
                chronicInterface?.fail(23)
            }
            else -> {
            }
        }
    }

    /**
     * 配对
     */
    fun pair() {
        // Starts the one-minute timeout and restores the budget before the first attempt; retries
        // call reconnectPair() directly and leave both alone.
        scanTimer()
        reconnect = 2
        reconnectPair()
    }

    fun reconnectPair() {
        if (sno.isNullOrEmpty()) {
            ToastUtils.showToast("设备号为空无法开始配对")
            return
        }
        // sno is non-null here because of the check above.
        CGMManager.instance().pair(sno!!, object : OperationCallback {
            override fun onSuccess() {
                scanTimer?.cancel()
                PrintLogToFileUtil.writeToFile(
                    TimeUtils.getDateStrss() +"CGM配对成功"
                )
                // Registers the listeners again before both listeners are told of success with
                // code 0.
                addListener()
                chronicInterface?.successPair(0)
                interfaceCgm?.successPair(0)
            }

            override fun onFailure(code: Int) {
                scanTimer?.cancel()
                // Every failure uses up one attempt before the code checks below, even the ones
                // that end pairing early.
                reconnect--
                PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() +"CGM配对失败code: ".toString() + code)
                // 107 restores the budget to 2 and hands off to ReconnectPairTask without
                // notifying anyone.
                if (code == 107) {
                    reconnect = 2
                    MyApp.context.scope.launch(block = ReconnectPairTask(this@MyCgmManager))
                    return
                }

                // 119 ends pairing with code 27 to chronicInterface only.
                if (code == 119) {
                    chronicInterface?.fail(27)
                    return
                }
                println("配对失败=================$code")
                // After re-initialising for 13 or 116, execution continues to the checks below, so
                // with budget 1 left a retry still follows.
                if (code == 13 || code == 116) {
                    MyApp.context.initCgm()
                }
                if (code == 105) {
                    interfaceCgm?.fail(18)
                    chronicInterface?.fail(18)
                    return
                }

                // Code 1 stops at once whatever the budget; otherwise a budget below 1 ends
                // pairing with code 3.
                if (reconnect < 1 || code == 1) {
                    interfaceCgm?.fail(3)
                    chronicInterface?.fail(3)
                    return
                }
                //重试
                MyApp.context.scope.launch(block = ReconnectPairRetryTask(this@MyCgmManager))

            }
        })
    }

    /**
     * 取消配对
     */
    fun unPair() {
        // Uses the same timeout as pairing; both outcomes cancel it.
        scanTimer()
        CGMManager.instance()
            .unpair(object : OperationCallback {
                override fun onSuccess() {
                    scanTimer?.cancel()
                    // Success clears the serial and resets both preference values, so the next
                    // sensor starts with config 0 and the expiry flag false.
                    sno = null
                    PreferenceHelper.setCGMStatusTimeed(false)
                    PreferenceHelper.setCGMStatusConfig(0)
                    PrintLogToFileUtil.writeToFile(
                        TimeUtils.getDateStrss() +"CGM解除配对成功"
                    )
                    interfaceCgm?.successPair(1)
                    chronicInterface?.successPair(1)
                }

                override fun onFailure(code: Int) {
                    PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() +"CGM解除配对失败code: ".toString() + code)
                    scanTimer?.cancel()
                    interfaceCgm?.fail(7)
                    chronicInterface?.fail(7)
                }

            })

    }

    /**
     * 新设备
     */
    fun setNewDevice() {
        // Started by the NEW_SENSOR status. Success reports code 3 through successPair, while
        // failure is only written to the log.
        CGMManager.instance()
            .newSensor(object : OperationCallback {
                override fun onSuccess() {
                    PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() +"CGM激活新传感器成功")
                    interfaceCgm?.successPair(3)
                    chronicInterface?.successPair(3)
                }

                override fun onFailure(code: Int) {
                    println()
                    PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() +"CGM激活新传感器失败code: ".toString() + code)
                }

            })
    }

    suspend fun setSensorPairingKey(sensorPairingKey: String) {
        CGMManager.instance().setSensorPairingKey(sensorPairingKey, MyCgmManagerSetSensorPairingKeyClosure2())
    }


    /**
     * 查询传感器历史数据
     * @param startTime 查询开始时间
     */
    fun getDataHistory(startTime: String) {
        val builder1 = StringBuilder()
        builder1.append("CGM查询时间：").append(startTime).append("currentTimeMillis").append(System.currentTimeMillis())
        println(builder1)
        // Parses the start text and the current time string from TimeUtils with the same TIME_TYPE
        // pattern and keeps the results in startDate and endDate. Any exception ends the coroutine
        // with no listener call.
        MyApp.context.scope.launch(Dispatchers.IO) {
            try {
                val format =
                    SimpleDateFormat(TimeUtils.TIME_TYPE, Locale.getDefault())
                val formatEnd =
                    SimpleDateFormat(TimeUtils.TIME_TYPE, Locale.getDefault())
                startDate = format.parse(startTime) //获取到的是date类型的时间
                endDate = formatEnd.parse(TimeUtils.getDateStrss())
                // A null serial reports 31, but the query below still runs.
                if (sno == null) {
                    interfaceCgm?.fail(31)
                }
                PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() + "CGM查询时间:  startDate: " + startTime + "endDate: " + TimeUtils.getDateStrss() + "   sno:" + sno)
                val md = CGMManager.instance().getCGMHistoryByTimeRange(sno, startDate!!, endDate!!)
                // Stays 0 when the result or its history list is null, so such results take the
                // short logging branch.
                var size = 0;
                if (null != md && null != md.historyList) {
                    size = md.historyList!!.size
                }
                // Above 50 entries only the counts and the first and last entries are logged; 50
                // or fewer log the whole result.
                if (size > 50) {
                    PrintLogToFileUtil.writeToFile(
                        TimeUtils.getDateStrss() + "CGM获取到的历史数据条数:  "
                                + md!!.historyList!!.size
                                + md.bufferList?.size
                    )
                    PrintLogToFileUtil.writeToFile(
                        TimeUtils.getDateStrss() + "CGM获取到的历史数据historyList:  "
                                + Gson().toJson(md.historyList!!.get(0))
                                + Gson().toJson(md.historyList!![md.historyList!!.size - 1])
                    )
                    if (md.bufferList?.size?:0 > 0) {
                        PrintLogToFileUtil.writeToFile(
                            TimeUtils.getDateStrss()
                                    + "CGM获取到的历史数据bufferList:  "
                                    + Gson().toJson(md.bufferList?.get(0))
                                    + Gson().toJson(if (md.bufferList != null) md.bufferList!![md.bufferList!!.size - 1] else null)
                        )
                    }
                } else {
                    PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() + "CGM获取到的历史数据:  " + Gson().toJson(md))
                }
                // The result goes to interfaceCgm even when it is null.
                interfaceCgm?.historyEntity(md)
            } catch (e: Exception) {
            }
        }
    }


    /**
     * This and the next two methods only forward to chronicInterface and do nothing while it is
     * unset.
     */
    fun backstageToReception() {
        chronicInterface?.backstageToReception()
    }

    fun onNotPushData() {
        chronicInterface?.onNotPushData()
    }

    fun onRefresh() {
        chronicInterface?.onRefresh()
    }

    /**
     * The value sent is glucose * 18 truncated to Int: 5.5 gives 99, and 6.26 gives 112.68, sent
     * as 112. Success sends 14 to interfaceCgm through fail and true to chronicInterface; failure
     * sends false to chronicInterface only.
     */
    fun calibration(glucose: Float) {
        CGMManager.instance().calibrate(
            (glucose * 18).toInt(),
            object : OperationCallback {
                override fun onSuccess() {
                    PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() + "CGM校准成功")
                    interfaceCgm?.fail(14)
                    chronicInterface?.calibration(true)
                }

                override fun onFailure(errorCode: Int) {
                    PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() + "CGM校准失败code: " + errorCode)
                    chronicInterface?.calibration(false)
                }
            })
    }

    /**
     * The caller's callback is handed to MyCgmManagerDeleteClosure, which the library's delete
     * call receives.
     */
    fun delete(back: (Boolean) -> Unit) {
        CGMManager.instance().delete(MyCgmManagerDeleteClosure(back))
    }

    /**
     * Only the serial is cleared; listeners, timers and preferences stay as they are. Pairing then
     * refuses with a toast until setUserIdAndSno() sets a serial again.
     */
    fun cleaner() {
        sno = null
    }
}
