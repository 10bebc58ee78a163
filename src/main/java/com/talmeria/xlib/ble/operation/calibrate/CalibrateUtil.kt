/*
 * Sends one calibration value to the default transmitter and reports the outcome through an
 * OperationCallback. calibrate checks the device, starts a 60-second timer, registers mObserver
 * and sends the value with the time offset of the latest history record. mObserver turns the
 * replies into onSuccess or a numeric failure code. Each path that reports sets callBack to null,
 * so later messages or the timer find nothing to call. All state lives in this singleton, so a new
 * call replaces any pending callback and timer.
 */
package com.talmeria.xlib.ble.operation.calibrate

import com.talmeria.xlib.ble.MessageDistributor
import com.talmeria.xlib.ble.MessageObserver
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.entity.CalibrationInfo
import com.talmeria.xlib.util.LogUtil
import com.zenlator.blecomm.constant.AidexXOperation
import com.zenlator.blecomm.entity.BleMessage
import java.util.Timer
import java.util.TimerTask

object CalibrateUtil {
    /**
     * Set only while a request is pending, and set to null after each report.
     */
    private var callBack: OperationCallback? = null

    /**
     * calibrate resets this to false, and operation 3 fails with 107 only while it is false.
     */
    private var isOperateComplete = false

    /**
     * Timeout for the pending request, cancelled when a reply arrives and before calibrate starts
     * a new one.
     */
    private var timer: Timer? = null

    private val mObserver: MessageObserver = object : MessageObserver {
        override fun onMessage(message: BleMessage) {
            // Messages for any other operation fall to the empty else branch and leave the request
            // pending.
            when (message.operation) {
                3 -> {
                    if (!isOperateComplete) {
                        callBack?.onFailure(107)
                        MessageDistributor.instance().removeObserver(this)
                        callBack = null
                        timer?.cancel()
                    }
                }
                // Operations 1, 2 and 6 fail with 104, 106 and 102 only when isSuccess is false,
                // and a successful message here leaves the request waiting.
                1 -> {
                    if (!message.isSuccess) {
                        callBack?.onFailure(104)
                        MessageDistributor.instance().removeObserver(this)
                        callBack = null
                        timer?.cancel()
                    }
                }
                2 -> {
                    if (!message.isSuccess) {
                        callBack?.onFailure(106)
                        MessageDistributor.instance().removeObserver(this)
                        callBack = null
                        timer?.cancel()
                    }
                }
                6 -> {
                    if (!message.isSuccess) {
                        callBack?.onFailure(102)
                        callBack = null
                        MessageDistributor.instance().removeObserver(this)
                        timer?.cancel()
                        timer?.cancel()
                    }
                }
                // This is the only branch that reports success. A result code of 1 means the value
                // was accepted, and any other code fails with 111. A reply with isSuccess false means
                // no answer came, and fails with 101 as the timeout does.
                AidexXOperation.SET_CALIBRATION -> {
                    if (message.isSuccess) {
                        if (message.resCode == 1) {
                            callBack?.onSuccess()
                            callBack = null
                            timer?.cancel()
                        } else {
                            callBack?.onFailure(111)
                            callBack = null
                            timer?.cancel()
                        }
                    } else {
                        callBack?.onFailure(101)
                        callBack = null
                    }
                    // The observer is removed for every outcome, so one calibration reply ends the
                    // request.
                    MessageDistributor.instance().removeObserver(this)
                    timer?.cancel()
                }
                else -> {}
            }
        }
    }

    fun calibrate(value: Int, callback: OperationCallback) {
        LogUtil.eAiDEX("start calibrate -> $value")
        callBack = callback
        isOperateComplete = false
        // The checks run in order (no device 108, not paired 109, calibration not allowed 110).
        // Each fails before the timer or observer is set up, so there is nothing to clean up.
        val device = TransmitterManager.instance().default
        if (device == null) {
            callBack?.onFailure(108)
            callBack = null
            return
        }
        if (!device.isPaired) {
            callBack?.onFailure(109)
            callBack = null
            return
        }
        if (!device.isAllowCalibration) {
            callBack?.onFailure(110)
            callBack = null
            return
        }
        // Fails the operation if no result arrives within 60 seconds
        timer?.cancel()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                callBack?.onFailure(101)
                callBack = null
            }
        }, 60000)
        MessageDistributor.instance().observer(mObserver)
        // With no latest history record nothing is sent, and the request ends only when the timer
        // fires with 101 after 60000 ms.
        val latestHistory = device.latestHistory
        latestHistory?.let {
            device.calibration(CalibrationInfo(value, it.timeOffset))
        }
    }
}
