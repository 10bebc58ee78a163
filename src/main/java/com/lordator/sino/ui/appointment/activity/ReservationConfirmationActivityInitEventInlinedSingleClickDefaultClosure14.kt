/*
 * Opens the activity's points tool on click, skipping clicks that fall inside the time interval
 * after the last accepted one.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime

class ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure14(
    val view: View,
    val time: Long,
    val activity: ReservationConfirmationActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (currentTimeMillis - view.lastClickTime > time || view is Checkable) {
            // This resets the window: with time 500, a second tap 200 ms later is ignored.
            view.lastClickTime = currentTimeMillis
            activity.showPointsTool()
        }
    }
}
