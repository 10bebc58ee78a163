/*
 * Debounces clicks on the CGM details button and sends each accepted click to one of three
 * activity actions. An accepted click first stores the view's click time, then checks the binding
 * state, then both connection flags, then the sensor state, in that order.
 */
package com.lordator.sino.ui.cgm

import android.view.View
import android.widget.Button
import android.widget.Checkable
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.manager.MyCgmManager
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.state.SensorStatus

/**
 * CGM详情页按钮的防抖点击监听器
 *
 * - 距上次点击超过 delayMillis，或目标控件为 Checkable 时才处理点击。
 * - 未绑定时进入绑定流程；已绑定时根据连接状态与传感器状态决定后续操作。
 */
class CGMDetailsActivityInitEventInlinedSingleClickDefaultClosure(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: CGMDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The gap must be strictly greater than delayMillis. With 500 ms and a last click at 1000,
        // clicks at 1400 or 1500 are dropped and a click at 1600 passes. Checkable views pass
        // every time.
        if (currentTime - targetView.getLastClickTime() > delayMillis || targetView is Checkable) {
            targetView.setLastClickTime(currentTime)
            // targetView must be a Button, or this cast throws.
            val button = targetView as Button
            if (activity.isBinding()) {
                val connectState: Boolean = CGMManager.instance().isOnConnectStates()
                // Both the SDK flag and MyCgmManager's flag must be true before the sensor state
                // is read.
                if (connectState && MyCgmManager.sInstance.isConnect()) {
                    val sensorStatus = CGMManager.instance().sensorStatus
                    // A null sensorStatus gives a null state, which falls to the else branch.
                    val status = sensorStatus?.state
                    when (status) {
                        SensorStatus.STATE_MONITORING,
                        SensorStatus.STATE_WARMING,
                        SensorStatus.STATE_CALIBRATION_PREPARE -> activity.handleActiveSensor()
                        else -> activity.showReserveDialog()
                    }
                } else {
                    activity.showReserveDialog()
                }
            } else {
                activity.openBindingPage()
            }
        }
    }
}
