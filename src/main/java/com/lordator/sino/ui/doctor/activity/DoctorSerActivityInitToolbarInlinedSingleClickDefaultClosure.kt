/*
 * Debounced click listener for the toolbar that hands each accepted tap to the activity's
 * goBackOrOpenDetail.
 */
package com.lordator.sino.ui.doctor.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.lastClickTime

class DoctorSerActivityInitToolbarInlinedSingleClickDefaultClosure(
    private val view: View,
    private val interval: Long,
    private val activity: DoctorSerActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - view.lastClickTime > interval || view is Checkable) {
            // The time is updated only for accepted taps, so dropped taps do not extend the quiet
            // period.
            view.lastClickTime = currentTime
            (view as LinearLayout).apply {
                activity.goBackOrOpenDetail()
            }
        }
    }
}
