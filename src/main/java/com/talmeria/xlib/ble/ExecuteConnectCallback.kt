/*
 * Acts on the result of the name and serial check before a connection. On success it records the
 * device name, sets the first name part on the pair's second controller and posts message 1003 to
 * the adapter's work handler. On failure, Pico devices take the same posting path. Other devices
 * broadcast a BT_NAME_SN_CHECK failure message whose single byte encodes the failure code.
 */
package com.talmeria.xlib.ble

import android.os.SystemClock
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.device.DELAY_A_WHILE
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.util.LogUtil
import com.zenlator.blecomm.constant.AidexXOperation
import com.zenlator.blecomm.entity.BleMessage

class ExecuteConnectCallback(private val adapter: AidexBleAdapter, private val deviceName: String, private val deviceNameSplit: List<String?>, ) : OperationCallback {
    override fun onSuccess() {
        LogUtil.eAiDEX("SnAndNameCheck -> check success")
        adapter.connectingDeviceName = deviceName
        // deviceNameSplit must hold at least one element, and adapter.workHandler must be set
        // below, or these accesses throw.
        TransmitterManager.instance().pair?.controller_2?.setName(
            deviceNameSplit[0]
        )
        // Keeps message 1003 at least DELAY_A_WHILE (2000 ms) after the last disconnect. If that
        // was 500 ms ago, the message is delayed 1500 ms; at 2000 ms or more it is sent at once.
        val l = SystemClock.elapsedRealtime() - adapter.lastDisConnectTime
        if (l >= DELAY_A_WHILE) {
            adapter.workHandler!!.sendEmptyMessage(1003)
        } else {
            adapter.workHandler!!.sendEmptyMessageDelayed(
                1003,
                DELAY_A_WHILE - l
            )
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        // Pico devices ignore the failure code and go on to message 1003 with the same delay rule
        // as success.
        if (CGMManager.instance().isPico()) {
            val l = SystemClock.elapsedRealtime() - adapter.lastDisConnectTime
            if (l >= DELAY_A_WHILE) {
                adapter.workHandler!!.sendEmptyMessage(1003)
            } else {
                adapter.workHandler!!.sendEmptyMessageDelayed(
                    1003,
                    DELAY_A_WHILE - l
                )
            }
        } else {
            LogUtil.eAiDEX("SnAndNameCheck -> check fail $code")
            // The byte is 0x01 for 117, 0x02 for 120, and 0x03 for any other code, including 118
            // from DeviceAuthCallback.
            when (code) {
                117 -> {
                    MessageDistributor.instance()
                        .send(BleMessage(AidexXOperation.BT_NAME_SN_CHECK, false, byteArrayOf(0x01), 1))
                }
                120 -> {
                    MessageDistributor.instance()
                        .send(BleMessage(AidexXOperation.BT_NAME_SN_CHECK, false, byteArrayOf(0x02), 1))
                }
                else -> {
                    MessageDistributor.instance()
                        .send(BleMessage(AidexXOperation.BT_NAME_SN_CHECK, false, byteArrayOf(0x03), 1))
                }
            }
        }
    }
}
