/*
 * Debounces clicks on a LinearLayout target by intervalMillis, then sets the activity's payType to
 * 1 and asks it to refresh its payment checkboxes.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.lastClickTime

class ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure9(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: ReservationConfirmationActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // A repeat within intervalMillis leaves payType and the checkboxes untouched.
        if (currentTimeMillis - target.lastClickTime > intervalMillis || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            target as LinearLayout

            activity.payType = 1
            activity.refreshPaymentCheckboxes()
        }
    }
}
