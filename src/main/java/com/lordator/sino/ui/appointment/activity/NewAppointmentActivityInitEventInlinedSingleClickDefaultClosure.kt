/*
 * Throttled click listener on an ImageView that closes the activity.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.lastClickTime

class NewAppointmentActivityInitEventInlinedSingleClickDefaultClosure(target: View, intaval: Long, activity: NewAppointmentActivity) : View.OnClickListener {

    private val activity = activity
    private val target = target
    private val intaval = intaval

    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // Same throttle as the other listeners: a click is ignored unless more than intaval ms
        // have passed since the last accepted one, except on Checkable views.
        if (time - target.lastClickTime > intaval || target is Checkable) {
            target.lastClickTime = time
            val view = target as ImageView

            activity.finish()
        }
    }
}
