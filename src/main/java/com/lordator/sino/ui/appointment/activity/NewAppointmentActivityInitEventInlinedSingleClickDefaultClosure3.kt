/*
 * Throttled click listener on an ImageView that asks the view model to load portal department
 * info.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.lastClickTime

class NewAppointmentActivityInitEventInlinedSingleClickDefaultClosure3(target: View, intaval: Long, activity: NewAppointmentActivity) : View.OnClickListener {

    private val activity = activity
    private val target = target
    private val intaval = intaval

    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        if (time - target.lastClickTime > intaval || target is Checkable) {
            target.lastClickTime = time
            val view = target as ImageView
            // Starts the view model call and reads no result. Every accepted click starts it
            // again, so the throttle is the only limit on repeats.
            activity.viewModel.getPortalDeptInfo()
        }
    }
}
