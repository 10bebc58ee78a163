/*
 * Closes the simplified outpatient screen when the wrapped view is tapped, and ignores taps that
 * come too soon after the last accepted one. The last-click time is kept through the view's
 * getLastClickTime/setLastClickTime helpers, not in this object.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class FinishClickListener(
    private val clickedView: View,
    private val intervalMillis: Long,
    private val activity: SimplifiedOutpatientActivity,
) : View.OnClickListener {

    override fun onClick(it: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()
        // Checkable views skip the throttle. Otherwise, with a 500 ms interval, a tap 400 ms after
        // the last accepted one is dropped because 400 is not over 500.
        if (currentTimeMillis - lastClickTime > intervalMillis
            || clickedView is Checkable
        ) {
            clickedView.setLastClickTime(currentTimeMillis)
            val tmpView = clickedView as ImageView
            activity.finish()
        }
    }
}
