/*
 * Debounced click that asks the activity's viewModel to run getTheAddFamily; rejected taps leave
 * the stored time unchanged, so rapid tapping fires at most once per interval ms.
 */
package com.lordator.sino.ui.member.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class RelatedFamilyActivityInitEventInlinedSingleClickDefaultClosure4(val view: View, val interval: Long, val activity: RelatedFamilyActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.getLastClickTime() > interval || view is Checkable) {
            view.setLastClickTime(currentTimeMillis)
            activity.viewModel.getTheAddFamily()
        }
    }

}
