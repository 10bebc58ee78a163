/*
 * Debounced click listener for the heart-health switch. It passes the switch, the heart-health
 * read scope and tvHealth10's label to activity.setClick.
 */
package com.lordator.sino.ui.settings.activity

import android.view.View
import android.widget.Checkable
import android.widget.Switch
import com.lordator.sino.listener.lastClickTime

class HuaweiHealthActivityViewClickInlinedSingleClickDefaultClosure9 constructor(
    private val clickedView: View,
    private val interval: Long,
    private val activity: HuaweiHealthActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        var lastClickTime = clickedView.lastClickTime

        // Every Switch is Checkable, so each tap gets through regardless of interval and updates
        // the stamp.
        if (currentClickTime - lastClickTime > interval || clickedView is Checkable) {
            // 这里单位是毫秒，换算成秒则为/1000
            lastClickTime = currentClickTime // 更新最后一次点击时间
            clickedView.lastClickTime = lastClickTime
            // Attach this only to a Switch, since clickedView is cast before the call.
            activity.setClick(
                clickedView as Switch,
                "https://www.huawei.com/healthkit/hearthealth.read",
                activity.viewBind.tvHealth10.text.toString()
            )
        }
    }
}
