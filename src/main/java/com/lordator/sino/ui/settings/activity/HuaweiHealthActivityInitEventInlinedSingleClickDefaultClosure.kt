/*
 * Debounced click listener that opens the activity's enable-health dialog. The last-click stamp is
 * kept on the captured view, not on the onClick argument.
 */
package com.lordator.sino.ui.settings.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime

class HuaweiHealthActivityInitEventInlinedSingleClickDefaultClosure constructor(
    private val clickedView: View,
    private val interval: Long,
    private val activity: HuaweiHealthActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        var lastClickTime = clickedView.lastClickTime

        // Example: interval 500 and stamp 1000; a tap at 1300 is dropped and one at 1600 runs.
        // Checkable views always pass.
        if (currentClickTime - lastClickTime > interval || clickedView is Checkable) {
            // 这里单位是毫秒，换算成秒则为/1000
            lastClickTime = currentClickTime // 更新最后一次点击时间
            clickedView.lastClickTime = lastClickTime
            activity.showEnableHealthDialog()
        }
    }
}
