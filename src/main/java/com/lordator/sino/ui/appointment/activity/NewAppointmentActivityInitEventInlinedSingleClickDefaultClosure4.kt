/*
 * Throttled click listener on a LinearLayout that opens the activity's date dialog.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.lastClickTime

class NewAppointmentActivityInitEventInlinedSingleClickDefaultClosure4(target: View, intaval: Long, activity: NewAppointmentActivity) : View.OnClickListener {

    private val activity = activity
    private val target = target
    private val intaval = intaval

    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        if (time - target.lastClickTime > intaval || target is Checkable) {
            target.lastClickTime = time
            // The cast requires the target to be a LinearLayout. Any other view type makes the
            // click throw ClassCastException after the timestamp has already been updated.
            val view = target as LinearLayout

            activity.showDateDialog()
        }
    }
}
