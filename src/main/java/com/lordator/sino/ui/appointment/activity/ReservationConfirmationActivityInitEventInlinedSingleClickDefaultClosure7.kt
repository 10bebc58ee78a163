/*
 * Debounces clicks on a LinearLayout target by intervalMillis and calls the activity's
 * openDoctorDetail for each accepted click.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.lastClickTime

class ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure7(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: ReservationConfirmationActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable targets skip the time check; otherwise, with 500 ms set, a click 300 ms after
        // the last accepted one is dropped.
        if (currentTimeMillis - target.lastClickTime > intervalMillis || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            target as LinearLayout

            activity.openDoctorDetail()
        }
    }
}
