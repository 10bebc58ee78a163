/*
 * Debounced click listener that toggles the activity's ckCheckBox; target must be a LinearLayout
 * or the cast throws.
 */
package com.lordator.sino.ui.login.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class NewLoginActivityInitEventInlinedSingleClickDefaultClosure2(private val target: View, private val interval: Long,private val activity: NewLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        if ((current - lastClickTime > interval) || target is Checkable) {
            // The stamp is stored on target, not on the clicked view v, and only for accepted
            // clicks, so dropped clicks never extend the wait.
            target.setLastClickTime(current)
            (target as LinearLayout).apply {
                activity.viewBind.ckCheckBox.isChecked = !activity.viewBind.ckCheckBox.isChecked

            }
        }
    }

}
