/*
 * Reacts to a system time change by stopping the BLE scan when the adapter is not connected, with
 * the work run through Throttle.
 */
package com.talmeria.xlib.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.Throttle

class TimeChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Throttle.instance().emit(3000, 1) {
            LogUtil.eAiDEX("System time modified, restart ble scan")
            // A null adapter makes the left side null, which is not equal to false, so no scan is
            // stopped.
            if (AidexBleAdapter.getInstance()?.isConnectState() == false) {
                AidexBleAdapter.getInstance()?.executeStopScan()
            }
        }
    }
}
