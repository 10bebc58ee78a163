/*
 * Debounced click handler that closes the given activity, using a last-click time stored per
 * target view.
 */
package com.lordator.sino.ui.settings.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class BloodOxygenActivityInitEventInlinedSingleClickDefaultClosure(
    @JvmField val target: View,
    @JvmField val interval: Long,
    @JvmField val activity: BloodOxygenActivity
    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        val lastClickTime = getLastClickTime(target)
        val currentTime = System.currentTimeMillis()
        // Example: interval 500, last click at 1000; a click at 1400 is ignored and one at 1600
        // finishes the activity. Checkable views always pass.
        if (currentTime - lastClickTime > interval || target is Checkable) {
            setLastClickTime(target, currentTime)
            activity.finish()// Click events that can be processed normally
        }
    }
}
