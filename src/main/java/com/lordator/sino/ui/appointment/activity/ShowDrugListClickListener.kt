/*
 * Opens the drug list on the outpatient screen when the wrapped layout is tapped. Taps within
 * intervalMillis of the last accepted one are dropped unless the view is Checkable.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class ShowDrugListClickListener(
    private val clickedView: View,
    private val intervalMillis: Long,
    private val activity: SimplifiedOutpatientActivity,
) : View.OnClickListener {

    override fun onClick(it: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()
        if (currentTimeMillis - lastClickTime > intervalMillis
            || clickedView is Checkable
        ) {
            // The time is stamped before calling the activity, so a second quick tap is rejected.
            clickedView.setLastClickTime(currentTimeMillis)
            val tmpView = clickedView as LinearLayout
            activity.showDrugListOnce()
        }
    }
}
