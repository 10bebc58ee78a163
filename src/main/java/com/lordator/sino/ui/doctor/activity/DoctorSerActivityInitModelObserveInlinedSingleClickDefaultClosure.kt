/*
 * Debounced click handler for a follow control: on an accepted tap it sets the view model's type
 * to 2, records the follow, refreshes the interest view, shows a success tip and marks the
 * activity result as OK.
 */
package com.lordator.sino.ui.doctor.activity

import android.app.Activity
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.R
import com.lordator.sino.listener.lastClickTime

class DoctorSerActivityInitModelObserveInlinedSingleClickDefaultClosure(
    private val view: View,
    private val interval: Long,
    private val activity: DoctorSerActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - view.lastClickTime > interval || view is Checkable) {
            view.lastClickTime = currentTime
            (view as LinearLayout).apply {
                activity.viewModel.type = 2
                activity.viewModel.setFollowInterest()
                activity.updateInterestView()
                activity.showTimeSelectTips(activity.getString(R.string.string_success_attention))
                // RESULT_OK lets the activity that started this one see that the follow state
                // changed.
                activity.setResult(Activity.RESULT_OK)
            }
        }
    }
}
