/*
 * Handles the close click with the same throttle as the other click closures: more than
 * clickInterval ms since the last accepted click, or any Checkable view. An accepted click
 * finishes the details activity.
 */
package com.lordator.sino.ui.yuyue

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class YuYueDetailsActivityInitEventInlinedSingleClickDefaultClosure2(
    private val clickView: View,
    private val clickInterval: Long,
    private val activity: YuYueDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - clickView.getLastClickTime() > clickInterval || clickView is Checkable) {
            clickView.setLastClickTime(nowTime)
            clickView as TextView
            activity.finish()
        }
    }
}
