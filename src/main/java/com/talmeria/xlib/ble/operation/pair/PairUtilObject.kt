/*
 * One object holds the state of the single pairing or unpairing in progress: the operation, the
 * result callback, the force flag and whether the transmitter side is done. Every call goes
 * through start, which cancels any pending timeout, replaces the callback and swaps the message
 * observer, so a new call takes over from an unfinished one. Pairing also turns Android bond-state
 * broadcasts into MessageDistributor messages, so the same observer sees them alongside the
 * transmitter's own messages. unpairDevice and deleteBondDevice carry an unpair to its end.
 */
package com.talmeria.xlib.ble.operation.pair

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.ble.MessageDistributor
import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.operation.OPERATION_TIMEOUT_MILLIS
import com.talmeria.xlib.util.LogUtil
import com.zenlator.blecomm.controller.BleControllerProxy
import com.zenlator.blecomm.entity.BleMessage
import kotlinx.coroutines.launch

/**
 * Runs one pairing or unpairing at a time. The result goes to callback(success, code) once;
 * PairMessageObserver reports the steps, the handler message 1 reports a timeout (101).
 */
object PairUtil {
    enum class Operation(val desc: String) {
        PAIR("Pair"),
        UNPAIR("Unpair"),
    }

    var operation: Operation? = null
    var callback: ((Boolean, Int) -> Unit)? = null
    var isForceDelete = false
    var transmitterOperateComplete = false

    private const val MSG_TIMEOUT = 1

    /**
     * This runs on the main thread because the handler uses the main looper. The callback is
     * cleared after reporting 101, so this path reports at most one result.
     */
    val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == MSG_TIMEOUT) {
            LogUtil.eAiDEX("${operation?.desc} --> timeout")
            AidexBleAdapter.instance?.stopBtScan(false)
            callback?.invoke(false, 101)
            callback = null
        }
        true
    }

    private var bondStateReceiver: BroadcastReceiver? = null

    private fun start(op: Operation, force: Boolean, result: (Boolean, Int) -> Unit) {
        handler.removeMessages(MSG_TIMEOUT)
        operation = op
        callback = result
        isForceDelete = force
        transmitterOperateComplete = false
        MessageDistributor.instance().removeObserver()
        MessageDistributor.instance().observer(PairMessageObserver(CGMManager.mainScope))
    }

    /**
     * Pairs with the transmitter of this serial number: scans for it, has the serial checked,
     * connects and runs the pairing handshake.
     */
    fun pair(sn: String, result: (Boolean, Int) -> Unit) {
        val model = TransmitterManager.instance().buildModel(sn)
        // Code 103 means no model could be built. Nothing is started, no timeout is posted, and a
        // running operation keeps its state.
        if (model == null) {
            result(false, 103)
            return
        }
        start(Operation.PAIR, false, result)
        preparePair(model)
        // The timeout is posted before the scan starts, so scanning time counts towards
        // OPERATION_TIMEOUT_MILLIS.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, OPERATION_TIMEOUT_MILLIS)
        AidexBleAdapter.instance?.startPairScan()
    }

    /**
     * Pairs with a transmitter found by a scan; no further scan is needed.
     */
    fun pair(proxy: BleControllerProxy, result: (Boolean, Int) -> Unit) {
        val model = TransmitterManager.instance().buildModel(proxy)
        if (model == null) {
            result(false, 103)
            return
        }
        start(Operation.PAIR, false, result)
        preparePair(model)
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, OPERATION_TIMEOUT_MILLIS)
        // The device is already known, so any running scan is stopped and the proxy is connected
        // directly.
        AidexBleAdapter.instance?.stopBtScan(false)
        AidexBleAdapter.instance?.checkAndConnect(proxy)
    }

    private fun preparePair(model: DeviceModel) {
        model.observerMessage()
        model.controller_2?.register()
        // Without a context, no bond receiver is registered and bond changes produce no messages.
        CGMManager.context?.let { registerBondStateChangeReceiver(it, model) }
    }

    /**
     * Unpairs the default transmitter. A forced delete forgets the pairing at once, whatever the
     * transmitter answers; otherwise the transmitter must confirm the unpair and the bond removal.
     */
    fun unpair(isForceDelete: Boolean, result: (Boolean, Int) -> Unit) {
        val model = TransmitterManager.instance().default
        // Code 108 means there is no default transmitter, and 109 means it is not paired. Neither
        // changes the state of a running operation, because start has not been called yet.
        if (model == null) {
            result(false, 108)
            return
        }
        if (!model.isPaired) {
            result(false, 109)
            return
        }
        start(Operation.UNPAIR, isForceDelete, result)
        model.controller_2?.unpair()
        // A forced delete neither waits for the transmitter nor posts a timeout. The pairing is
        // cleared at once on the main scope, after the unpair command has only been sent.
        if (isForceDelete) {
            transmitterOperateComplete = true
            CGMManager.mainScope.launch { clearDefaultPairInfo() }
        } else {
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, OPERATION_TIMEOUT_MILLIS)
        }
    }

    private fun registerBondStateChangeReceiver(context: Context, model: DeviceModel) {
        // Dropping the previous receiver first means at most one receiver listens at a time.
        unregisterBondStateChangeReceiver(context)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val device: BluetoothDevice? = intent?.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                // Broadcasts for other devices are ignored, and addresses are compared without
                // regard to case.
                if (device == null || !device.address.equals(model.controller_2?.mac, true)) return
                val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                val previous = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR)
                // Only bonded, or a fall from bonding back to none, sends a message. Other
                // changes, such as bonded to none, send nothing.
                if (state == BluetoothDevice.BOND_BONDED) {
                    MessageDistributor.instance().send(BleMessage(6, true, ByteArray(0), 1))
                } else if (state == BluetoothDevice.BOND_NONE && previous == BluetoothDevice.BOND_BONDING) {
                    MessageDistributor.instance().send(BleMessage(6, false, ByteArray(0), 0))
                }
            }
        }
        context.registerReceiver(receiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        bondStateReceiver = receiver
    }

    fun unregisterBondStateChangeReceiver(context: Context) {
        bondStateReceiver?.let {
            try {
                // Android throws IllegalArgumentException for a receiver that is not registered.
                // It is swallowed so this method can be called more than once.
                context.unregisterReceiver(it)
            } catch (ignore: IllegalArgumentException) {
            }
        }
        bondStateReceiver = null
    }
}

/**
 * The transmitter confirmed the unpair; its bond is removed next.
 */
internal suspend fun unpairDevice(model: DeviceModel) {
    LogUtil.localAndInner("${PairUtil.operation?.desc} --> remove bond")
    model.controller_2?.deleteBond()
}

/**
 * The transmitter dropped the bond; the pairing is forgotten here as well.
 */
internal suspend fun deleteBondDevice(model: DeviceModel) {
    PairUtil.transmitterOperateComplete = true
    // Message 1 is MSG_TIMEOUT, so the unpair can no longer time out once the bond is gone.
    PairUtil.handler.removeMessages(1)
    model.disconnect()
    clearDefaultPairInfo()
}
