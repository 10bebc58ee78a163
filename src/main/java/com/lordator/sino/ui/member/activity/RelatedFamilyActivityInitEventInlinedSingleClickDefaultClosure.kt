/*
 * Debounces clicks on view: a click opens the activity's correlation dialog and records its time
 * only when over interval ms have passed since the last recorded click, or whenever view is
 * Checkable.
 */
package com.lordator.sino.ui.member.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class RelatedFamilyActivityInitEventInlinedSingleClickDefaultClosure(val view: View, val interval: Long, val activity: RelatedFamilyActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.getLastClickTime() > interval || view is Checkable) {
            view.setLastClickTime(currentTimeMillis)
            activity.showCorrelationDialog()
        }
    }

}
