/*
 * Debounced click listener that shows a restrictions tip when the activity's interval text is
 * longer than its number limit.
 */
package com.lordator.sino.ui.doctor.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.lastClickTime

class DoctorSerActivityInitModelObserveInlinedSingleClickDefaultClosure3(
    private val view: View,
    private val interval: Long,
    private val activity: DoctorSerActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - view.lastClickTime > interval || view is Checkable) {
            view.lastClickTime = currentTime
            (view as LinearLayout).apply {
                // The comparison is strict: with number 10, a 10-character interval shows nothing
                // and an 11-character one shows the tip.
                if (activity.interval.length > activity.number) {
                    activity.showRestrictionsTips(activity.interval)
                }
            }
        }
    }
}
