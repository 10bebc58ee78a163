/*
 * Debounces clicks on a TextView target by intervalMillis and, when the view model's
 * newAppointBean holds a value, passes it to the activity's openMemberCard.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.lastClickTime

class ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure6(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: ReservationConfirmationActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.lastClickTime > intervalMillis || target is Checkable) {
            // The time is stored before the null check, so a click with no value still starts a
            // new interval.
            target.lastClickTime = currentTimeMillis
            target as TextView

            if (activity.viewModel.newAppointBean.value != null) {
                activity.openMemberCard(activity.viewModel.newAppointBean.value!!)
            }
        }
    }
}
