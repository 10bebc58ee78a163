/*
 * Click listener that finishes the given activity when the target view is clicked, dropping repeat
 * clicks that fall inside the delay window.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

// Ignores clicks that arrive within [delay] ms of the previous one.
class RightsHolderSelectionActivityInitEventInlinedSingleClickDefaultClosure(
    private val target: View,
    private val delay: Long,
    private val activity: RightsHolderSelectionActivity
): View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Example with delay 400: last click at 1000 and this one at 1300 gives 300, which is not
        // above 400, so the click is dropped; Checkable views skip the window.
        if ((currentTime - target.getLastClickTime() > delay)
            || target is Checkable
        ) {
            target.setLastClickTime(currentTime)
            (target as ImageView).apply {
                activity.finish()
            }
        }
    }
}
