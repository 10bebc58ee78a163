/*
 * Opens the activity's time selection tool on click, ignoring clicks that come too close to the
 * last accepted one.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime

class ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure(
    val view: View,
    val time: Long,
    val activity: ReservationConfirmationActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (currentTimeMillis - view.lastClickTime > time || view is Checkable) {
            // This starts the next blocking window: with time 500, a click 300 ms later is
            // dropped.
            view.lastClickTime = currentTimeMillis
            activity.showTimeSelectTool()
        }
    }
}
