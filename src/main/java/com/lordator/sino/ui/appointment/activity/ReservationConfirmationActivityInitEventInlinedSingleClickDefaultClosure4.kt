/*
 * Debounces clicks on a LinearLayout target by intervalMillis, storing the time of each accepted
 * click on the target, and hands each accepted click to the activity's checkAndCommit.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.lastClickTime

class ReservationConfirmationActivityInitEventInlinedSingleClickDefaultClosure4(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: ReservationConfirmationActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.lastClickTime > intervalMillis || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            // The cast throws unless target is a LinearLayout.
            target as LinearLayout

            activity.checkAndCommit()
        }
    }
}
