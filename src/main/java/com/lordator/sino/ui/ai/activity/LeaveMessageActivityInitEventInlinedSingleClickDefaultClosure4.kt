/*
 * Click listener on a text view of the leave-message screen that finishes the activity. It accepts
 * a click only when more than delay milliseconds have passed since the last accepted click, or
 * when the view is Checkable.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class LeaveMessageActivityInitEventInlinedSingleClickDefaultClosure4(private val clickedView: View, private val delay: Long,private val activity: LeaveMessageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime: Long = System.currentTimeMillis()
        if (currentTime - getLastClickTime(clickedView) > delay || clickedView is Checkable) {
            setLastClickTime(clickedView, currentTime)

            (clickedView as TextView).apply {
                activity.finish()
            }
        }
    }
}
