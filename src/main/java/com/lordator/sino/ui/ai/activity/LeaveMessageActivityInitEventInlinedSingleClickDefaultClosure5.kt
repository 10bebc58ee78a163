/*
 * Click listener on the leave-message screen's text view that calls the activity's submitLeave. A
 * second tap within delay milliseconds of the last accepted one is dropped, so a double tap
 * submits once unless the view is Checkable.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class LeaveMessageActivityInitEventInlinedSingleClickDefaultClosure5(private val clickedView: View, private val delay: Long,private val  activity: LeaveMessageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime: Long = System.currentTimeMillis()
        if (currentTime - getLastClickTime(clickedView) > delay || clickedView is Checkable) {
            setLastClickTime(clickedView, currentTime)

            (clickedView as TextView).apply {
                activity.submitLeave()
            }
        }
    }
}
