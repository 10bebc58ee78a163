/*
 * Shows the activity's time selection tool when clicked, discarding clicks that follow the
 * previous accepted one too quickly.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime

class ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure2(
    val view: View,
    val time: Long,
    val activity: ReservationConfirmationActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (currentTimeMillis - view.lastClickTime > time || view is Checkable) {
            // This marks the new window start: with time 1000, a tap 600 ms later does nothing.
            view.lastClickTime = currentTimeMillis
            activity.showTimeSelectTool()
        }
    }
}
