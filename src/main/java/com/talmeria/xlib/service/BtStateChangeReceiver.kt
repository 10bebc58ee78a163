/*
 * A receiver that callers attach through register for adapter state changes. It drives
 * AidexBleAdapter's scan and connection from those changes.
 */
package com.talmeria.xlib.service

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.util.LogUtil

/**
 * Follows the Bluetooth switch: scanning restarts when it is turned on and stops when it is
 * turned off.
 */
class BtStateChangeReceiver : BroadcastReceiver() {
    fun register(context: Context?) {
        // With a null context, nothing is registered and no error is raised.
        context?.registerReceiver(this, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or state matches no branch, and neither do turning on or other states,
        // so they are ignored.
        when (intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> {
                LogUtil.eAiDEX("Bluetooth on, restart ble scan")
                AidexBleAdapter.instance?.stopBtScan(true)
            }
            // Both steps of switching off are handled, so scan stop and disconnect can run twice
            // for one switch-off.
            BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF -> {
                LogUtil.eAiDEX("Bluetooth off, stop ble scan")
                AidexBleAdapter.instance?.stopBtScan(false)
                AidexBleAdapter.instance?.disconnect()
            }
        }
    }
}
