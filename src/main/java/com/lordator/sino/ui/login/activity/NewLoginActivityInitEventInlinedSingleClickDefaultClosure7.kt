/*
 * Debounced click listener on a ConstraintLayout that calls the activity's
 * showAgreementIfUnchecked.
 */
package com.lordator.sino.ui.login.activity

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class NewLoginActivityInitEventInlinedSingleClickDefaultClosure7(private val target: View, private val interval: Long,private val activity: NewLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        // A Checkable target skips the interval check and runs on every click; otherwise clicks
        // within interval milliseconds of the last accepted one are ignored.
        if ((current - lastClickTime > interval) || target is Checkable) {
            target.setLastClickTime(current)
            (target as ConstraintLayout).apply {
                activity.showAgreementIfUnchecked()
            }
        }
    }

}
