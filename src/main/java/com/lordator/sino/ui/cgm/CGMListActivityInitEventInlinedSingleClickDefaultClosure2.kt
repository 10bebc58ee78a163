/*
 * Debounces taps on the CGM list's scan control and opens the scanner for each accepted tap, after
 * recording the tap time.
 */
package com.lordator.sino.ui.cgm

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

/**
 * CGM列表扫码按钮的防抖点击监听器
 *
 * - 距上次点击超过 delayMillis，或目标控件为 Checkable 时才打开扫码。
 */
class CGMListActivityInitEventInlinedSingleClickDefaultClosure2(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: CGMListActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - targetView.getLastClickTime() > delayMillis || targetView is Checkable) {
            // The time is stored before openScan runs, so a quick second tap is measured against
            // this tap and dropped inside delayMillis.
            targetView.setLastClickTime(currentTime)
            val textView = targetView as TextView
            activity.openScan()
        }
    }
}
