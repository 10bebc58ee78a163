/*
 * Debounced click listener on an ImageView that finishes the activity.
 */
package com.lordator.sino.ui.login.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class NewLoginActivityInitEventInlinedSingleClickDefaultClosure4(private val target: View, private val interval: Long,private val activity: NewLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        if ((current - lastClickTime > interval) || target is Checkable) {
            // Taps closer together than interval are dropped, so a quick double tap calls finish
            // once; a target that is not an ImageView makes the cast throw.
            target.setLastClickTime(current)
            (target as ImageView).apply {
                activity.finish()
            }
        }
    }
}
