/*
 * Debounced click listener that calls the activity's toggleLoginType at most once per interval.
 */
package com.lordator.sino.ui.login.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class NewLoginActivityInitEventInlinedSingleClickDefaultClosure8(private val target: View, private val interval: Long,private val activity: NewLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        if ((current - lastClickTime > interval) || target is Checkable) {
            // The stamp is saved before the action, so even if toggleLoginType throws, further
            // clicks within interval are still dropped.
            target.setLastClickTime(current)
            (target as LinearLayout).apply {
                activity.toggleLoginType()
            }
        }
    }
}
