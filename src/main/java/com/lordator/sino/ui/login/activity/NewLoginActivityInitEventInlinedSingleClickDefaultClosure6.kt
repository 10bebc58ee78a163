/*
 * Debounced click listener that branches on the activity's ckCheckBox: unchecked shows the
 * agreement, checked calls startWxLogin.
 */
package com.lordator.sino.ui.login.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.utils.KeyboardsUtils

class NewLoginActivityInitEventInlinedSingleClickDefaultClosure6(private val target: View, private val interval: Long,private val activity: NewLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        if ((current - lastClickTime > interval) || target is Checkable) {
            target.setLastClickTime(current)
            (target as LinearLayout).apply {
                // When unchecked, the phone field's keyboard is hidden first and then
                // showAgreement(true) runs; startWxLogin is reached only once the box is checked,
                // for example by the listener that toggles ckCheckBox.
                if (!activity.viewBind.ckCheckBox.isChecked) {
                    KeyboardsUtils.hintKeyBoards(activity.viewBind.edPhone)
                    activity.showAgreement(true)
                } else {
                    activity.startWxLogin()
                }
            }
        }
    }
}
