/*
 * Opens the date-and-time dialog on the outpatient screen after a tap on the wrapped layout. It
 * ignores taps within intervalMillis of the previous accepted one, except on Checkable views.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class ShowTimeDateClickListener(
    private val clickedView: View,
    private val intervalMillis: Long,
    private val activity: SimplifiedOutpatientActivity,
) : View.OnClickListener {

    override fun onClick(it: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()
        // For example, with an interval of 1000, a last tap at 2000 and a new tap at 2800, the gap
        // is 800, which is not over 1000, so nothing happens.
        if (currentTimeMillis - lastClickTime > intervalMillis
            || clickedView is Checkable
        ) {
            clickedView.setLastClickTime(currentTimeMillis)
            val tmpView = clickedView as LinearLayout
            activity.showTimeDateDialog()
        }
    }
}
