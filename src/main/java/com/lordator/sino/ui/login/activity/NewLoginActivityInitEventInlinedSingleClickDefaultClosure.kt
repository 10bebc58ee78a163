/*
 * Debounced click listener that hides the phone field's keyboard, then opens the activity's area
 * dialog.
 */
package com.lordator.sino.ui.login.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.utils.KeyboardsUtils

class NewLoginActivityInitEventInlinedSingleClickDefaultClosure(private val target: View, private val interval: Long,private val activity: NewLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        // With interval 500 and the last accepted click at 1000, a click at 1300 (gap 300) is
        // dropped and one at 1600 (gap 600) runs; Checkable targets always pass.
        if ((current - lastClickTime > interval) || target is Checkable) {
            target.setLastClickTime(current)
            (target as LinearLayout).apply {
                KeyboardsUtils.hintKeyBoards(activity.viewBind.edPhone)
                activity.showAreaDialog()
            }
        }
    }
}
