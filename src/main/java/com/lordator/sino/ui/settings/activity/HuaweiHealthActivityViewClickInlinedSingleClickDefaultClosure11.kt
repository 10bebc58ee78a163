/*
 * Debounced click listener that starts the activity's init with MyConstants.scopes rather than
 * with a single scope string.
 */
package com.lordator.sino.ui.settings.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.utils.MyConstants

class HuaweiHealthActivityViewClickInlinedSingleClickDefaultClosure11 constructor(
    private val clickedView: View,
    private val interval: Long,
    private val activity: HuaweiHealthActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        var lastClickTime = clickedView.lastClickTime

        // Example: interval 1000 and stamp 5000; a tap at 5800 is dropped and one at 6200 calls
        // init. Checkable views bypass the wait.
        if (currentClickTime - lastClickTime > interval || clickedView is Checkable) {
            // 这里单位是毫秒，换算成秒则为/1000
            lastClickTime = currentClickTime // 更新最后一次点击时间
            clickedView.lastClickTime = lastClickTime
            activity.init(MyConstants.scopes)
        }
    }
}
