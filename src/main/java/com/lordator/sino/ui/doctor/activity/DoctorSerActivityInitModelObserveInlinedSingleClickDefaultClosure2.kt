/*
 * Debounced click listener that, on an accepted tap, asks the activity to run its search delete
 * action.
 */
package com.lordator.sino.ui.doctor.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.lastClickTime

class DoctorSerActivityInitModelObserveInlinedSingleClickDefaultClosure2(
    private val view: View,
    private val interval: Long,
    private val activity: DoctorSerActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Only taps more than interval milliseconds after the last accepted one pass, unless the
        // view is Checkable.
        if (currentTime - view.lastClickTime > interval || view is Checkable) {
            view.lastClickTime = currentTime
            (view as LinearLayout).apply {
                activity.searchDelete()
            }
        }
    }
}
