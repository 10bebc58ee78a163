/*
 * Debounced click that finishes the activity; with interval 500 and a last click at 1000, a click
 * at 1400 is dropped and one at 1600 finishes, while Checkable views skip the wait.
 */
package com.lordator.sino.ui.member.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class RelatedFamilyActivityInitEventInlinedSingleClickDefaultClosure3(val view: View, val interval: Long, val activity: RelatedFamilyActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.getLastClickTime() > interval || view is Checkable) {
            view.setLastClickTime(currentTimeMillis)
            activity.finish()
        }
    }

}
