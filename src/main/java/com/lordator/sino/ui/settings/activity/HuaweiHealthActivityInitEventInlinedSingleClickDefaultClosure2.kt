/*
 * Click listener that calls activity.searchDelete() at most once per interval, judged by the time
 * stamp held for the captured view.
 */
package com.lordator.sino.ui.settings.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime

class HuaweiHealthActivityInitEventInlinedSingleClickDefaultClosure2 constructor(
    private val clickedView: View,
    private val interval: Long,
    private val activity: HuaweiHealthActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        var lastClickTime = clickedView.lastClickTime

        if (currentClickTime - lastClickTime > interval || clickedView is Checkable) {
            // 这里单位是毫秒，换算成秒则为/1000
            lastClickTime = currentClickTime // 更新最后一次点击时间
            // The stamp is written before the action, so a repeat tap within the interval is
            // measured from this click and ignored.
            clickedView.lastClickTime = lastClickTime
            activity.searchDelete()
        }
    }
}
