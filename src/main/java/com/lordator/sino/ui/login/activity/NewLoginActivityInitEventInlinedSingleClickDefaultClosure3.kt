/*
 * Debounced click listener that calls the activity's validateAndSendCode when the time since the
 * last accepted click exceeds interval.
 */
package com.lordator.sino.ui.login.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class NewLoginActivityInitEventInlinedSingleClickDefaultClosure3(private val target: View, private val interval: Long,private val activity: NewLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        // The check is strictly greater than, so a click exactly interval milliseconds after the
        // last accepted one is ignored.
        if ((current - lastClickTime > interval) || target is Checkable) {
            target.setLastClickTime(current)
            (target as LinearLayout).apply {
                activity.validateAndSendCode()
            }
        }
    }
}
