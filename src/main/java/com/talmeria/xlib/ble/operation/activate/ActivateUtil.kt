/*
 * Drives sensor activation over BLE as a singleton state machine. autoNewSensor captures the start
 * time, registers mObserver with MessageDistributor, and then either sends newSensor directly or
 * launches an OTA-aware closure. Replies arrive in mObserver, which picks a branch by operation
 * code: it cancels handler timeouts, chains the default-param set and get and the device-info
 * request, or falls back to doNewSensor. The flags isOtaComplete, isOtaSuccess and
 * sentNewSensorState are shared with the launched closures and decide whether a later broadcast
 * restarts the new-sensor step.
 */
package com.talmeria.xlib.ble.operation.activate

import android.os.Looper

import androidx.lifecycle.LifecycleOwner

import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.MessageDistributor
import com.talmeria.xlib.ble.MessageObserver
import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.operation.NewSensorCallback
import com.talmeria.xlib.ble.ota.OtaManager
import com.talmeria.xlib.util.ByteUtils
import com.talmeria.xlib.util.EncryptUtils
import com.talmeria.xlib.util.LogUtil
import com.zenlator.blecomm.constant.AidexXOperation
import com.zenlator.blecomm.entity.AidexXDatetimeEntity
import com.zenlator.blecomm.entity.BleMessage
import com.zenlator.blecomm.entity.NewSensorEntity

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ActivateUtil {
    /**
     * Timeouts are in milliseconds (30 s, 60 s, 90 s). The MSG_ codes are the message ids posted
     * to handler and cancelled when a reply arrives.
     */
    private const val commandTimeout = 30000L
    private const val newSensorTimeout = 60000L
    private const val startNewSensorTimeout = 90000L
    private const val commandGetDeviceInfoTimeout = 60000L//命令获取deviceInfo超时
    private const val MSG_COMMAND_TIMEOUT = 0x00
    private const val MSG_NEW_SENSOR_TIMEOUT = 0x01
    private const val MSG_START_NEW_SENSOR_TIMEOUT = 0x02
    private const val MSG_GET_DEVICE_INFO_COMMAND_TIMEOUT = 0x03
    internal var otaCommandState = 0//1 是成功，-1 是失败
    internal var calendarInstance: Calendar? = null
    internal var mCallBack: NewSensorCallback? = null
    internal var oldDpHexStr: String? = null
    //ota所有命令是否执行完成
    internal var isOtaComplete = false

    internal var isOtaSuccess = false

    /**
     * State 2 is set by the post-OTA closure, 1 when a broadcast triggers getDeviceInfo, and 3 on
     * any SET_NEW_SENSOR reply.
     */
    internal var sentNewSensorState = 0 //0 表示开始  1 表示正在获取infoData  2表示已经发了开始newSensor 3表示已经发送过newSensor成功后的指令了

    /**
     * removeObserver(this) in the branches below detaches this same object that autoNewSensor
     * registers.
     */
    private val mObserver = object : MessageObserver {
        override fun onMessage(message: BleMessage) {
            val operation = message.operation
            val isSuccess = message.isSuccess
            when{
                // A broadcast restarts activation only if OTA is done, the step is idle or waiting
                // after OTA, and OtaManager has not yet done newSensor. Setting state 1 below
                // blocks repeat broadcasts.
                operation == 1 -> {
                    LogUtil.eAiDEX("OTA ---->  收到广播事件 sentNewSensorState=${sentNewSensorState} hasDoNewSensor=${OtaManager.instance().hasDoNewSensor} isOtaComplete=${isOtaComplete}")
                    //如果广播到来的时候还在发送start，那么不再重发指令,ota完成之后才发
                    if(isOtaComplete && (sentNewSensorState == 0 || sentNewSensorState == 2) && !OtaManager.instance().hasDoNewSensor){
                        handler.removeMessages(MSG_START_NEW_SENSOR_TIMEOUT)

                        LogUtil.eAiDEX("OTA ---->  ota之后收到广播开始自动确认传感器")
                        TransmitterManager.instance()?.default?.let {
                            getDeviceInfo(it,if(isOtaSuccess) 1 else -1)
                        }
                        sentNewSensorState = 1
                    }
                }
                // Operation 3 fails on any reply, while 2 and 6 fail only when the reply is
                // unsuccessful.
                operation == 3 -> {
                    mCallBack?.onFailure(107)
                    MessageDistributor.instance().removeObserver(this)
                    mCallBack = null
                }
                operation == 2 -> {
                    if(!isSuccess){
                        mCallBack?.onFailure(106)
                        MessageDistributor.instance().removeObserver(this)
                        mCallBack = null
                    }
                }
                operation == 6 -> {
                    if(!isSuccess){
                        mCallBack?.onFailure(102)
                        MessageDistributor.instance().removeObserver(this)
                        mCallBack = null
                    }
                }
                // hasDoNewSensor and state 3 are set before success is checked, so a failed reply
                // also stops later broadcasts from retrying.
                operation == AidexXOperation.SET_NEW_SENSOR -> {
                    OtaManager.instance().hasDoNewSensor = true
                    sentNewSensorState = 3
                    if(!message.isSuccess) mCallBack?.onFailure(112)
                    else {
                        mCallBack?.onSuccess()
                    }
                    MessageDistributor.instance().removeObserver(this)
                    mCallBack = null
                }
                operation == AidexXOperation.GET_DEVICE_INFO -> {
                    CGMManager.mainScope.launch(block = ActivateUtilMObserverOnMessageClosure1x2(message))
                }
                // On success, the set command's timeout is cancelled and the params are read back,
                // which rearms the 30 s timeout. On failure, the flow skips straight to
                // doNewSensor.
                operation == AidexXOperation.SET_DEFAULT_PARAM -> {
                    LogUtil.xLogE("ota SET_DEFAULT_PARAM msg=${message}")
                    if (message.isSuccess){
                        handler.removeMessages(MSG_COMMAND_TIMEOUT)
                        TransmitterManager.instance()?.default?.let {
                            getDefaultParam(it)
                        }
                    }
                    else{
                        TransmitterManager.instance()?.default?.let {
                            doNewSensor(it)
                        } ?: LogUtil.xLogE("ota SET_DEFAULT_PARAM fail model null")
                    }
                }
                // A successful read is processed on Dispatchers.IO. A failed read falls back to
                // doNewSensor, just as a failed set does.
                operation == AidexXOperation.GET_DEFAULT_PARAM -> {
                    if (message.isSuccess) {
                        handler.removeMessages(MSG_COMMAND_TIMEOUT)
                        CGMManager.mainScope.launch(Dispatchers.IO, block = ActivateUtilMObserverOnMessageClosure1x6(message))
                    }
                    else{
                        TransmitterManager.instance()?.default?.let {
                            doNewSensor(it)
                        } ?: LogUtil.xLogE("ota GET_DEFAULT_PARAM fail model null")
                    }
                }
            }

        }

    }
    fun autoNewSensor(callback: NewSensorCallback, supportOta: Boolean, owner: LifecycleOwner?){
        oldDpHexStr = null
        // Captured once per activation. getDate and the non-OTA NewSensorEntity both read this
        // instant, so it must be set before startTimeHex is computed.
        calendarInstance = Calendar.getInstance()
        isOtaComplete = false
        // Registered before any command is sent, so no reply reaches MessageDistributor before
        // mObserver is listening.
        MessageDistributor.instance().observer(mObserver)
        mCallBack = callback
        val model = TransmitterManager.instance()?.default
        val startTimeHex = EncryptUtils.md5(model?.entity?.deviceSn + (model?.entity?.startTimeToIndex(getDate())))
        if(model == null){
            mCallBack?.onFailure(108)
        }else if(supportOta){
            CGMManager.mainScope.launch(block = ActivateUtilAutoNewSensorClosure(model, startTimeHex))
        }else{
            // Without OTA support, newSensor goes out at once, and its reply lands in the
            // SET_NEW_SENSOR branch.
            model.controller_2?.newSensor(
                    NewSensorEntity(
                            AidexXDatetimeEntity(calendarInstance)
                    )
            )
        }
    }


    internal fun doNewSensor(model: DeviceModel) {
        CGMManager.mainScope.launch(block = ActivateUtilDoNewSensorClosure(model))
    }

    /**
     * The timeout is armed before the request is sent, so a quick successful reply can still
     * cancel it.
     */
    private fun getDefaultParam(model: DeviceModel) {
        LogUtil.xLogE("ota 之后 getDefaultParam")
        handler.sendEmptyMessageDelayed(
                MSG_COMMAND_TIMEOUT,
                commandTimeout
        )
        model.controller_2?.getDefaultParam()
    }

    /**
     * Rebuilds the captured local time in the zone from ByteUtils.getTimeZone and subtracts the
     * daylight-saving part of the offset in 15-minute quarters. For example, 3600000 ms gives
     * 3600000/1000/60/15 = 4 quarters, so hours = 1 and minutes = 0, and 14:30 becomes 13:30.
     * 1800000 ms gives 2 quarters, so the minutes drop by 30. When ignoreOffset is set, nothing is
     * subtracted. Returns null until autoNewSensor has run.
     */
    fun getDate(): Date?{
        val transTimeZone = calendarInstance?.timeZone?.let {
            ByteUtils.getTimeZone(it.rawOffset, calendarInstance!!.timeZone.getOffset(Date().time) - calendarInstance!!.timeZone.rawOffset)
        }
        return if(calendarInstance == null) null else {
            Calendar.getInstance(transTimeZone?.timeZone).apply{
                var offset = (calendarInstance!!.timeZone.getOffset(Date().time) - calendarInstance!!.timeZone.rawOffset)
                set(Calendar.YEAR,calendarInstance!!.get(Calendar.YEAR))
                set(Calendar.MONTH,calendarInstance!!.get(Calendar.MONTH))
                set(Calendar.DATE,calendarInstance!!.get(Calendar.DATE))
                offset /= 1000
                offset /= 60
                offset /= 15
                var hours = (offset / 4)
                var minute = (offset % 4).toInt()
                if(transTimeZone!!.ignoreOffset){
                    hours = 0
                    minute = 0
                }
                set(Calendar.HOUR_OF_DAY,calendarInstance!!.get(Calendar.HOUR_OF_DAY) - hours)
                set(Calendar.MINUTE,calendarInstance!!.get(Calendar.MINUTE) - (minute * 15))
                set(Calendar.SECOND,calendarInstance!!.get(Calendar.SECOND))
                set(Calendar.MILLISECOND, 0)
            }.time
        }
    }

    internal fun updateDefaultParam(deviceModel: DeviceModel){
        getDefaultParam(deviceModel)
    }

    /**
     * otaRet is 1 or -1 depending on OTA success. It is kept in otaCommandState while the 60 s
     * device-info timeout runs.
     */
    internal fun getDeviceInfo(model: DeviceModel,otaRet: Int){
        otaCommandState = otaRet
        handler.sendEmptyMessageDelayed(
                MSG_GET_DEVICE_INFO_COMMAND_TIMEOUT,
                commandGetDeviceInfoTimeout
        )
        model.controller_2?.getTransInfo() ?: LogUtil.xLogE("ota getDeviceInfo model=null")
    }

    /**
     * Bound to the main looper, so the delayed timeout messages are handled on the main thread.
     */
    internal val handler = ActivateUtilHandlerClosure(Looper.getMainLooper())
}
