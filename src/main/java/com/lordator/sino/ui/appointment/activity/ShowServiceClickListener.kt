/*
 * Shows the service dialog, anchored to the title area, after a throttled tap on the wrapped
 * layout. It also checks the activity's lastServiceClose, so a tap landing just after the dialog
 * closes does not reopen it.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class ShowServiceClickListener(
    private val clickedView: View,
    private val intervalMillis: Long,
    private val activity: SimplifiedOutpatientActivity,
) : View.OnClickListener {

    override fun onClick(it: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()
        if (currentTimeMillis - lastClickTime > intervalMillis
            || clickedView is Checkable
        ) {
            clickedView.setLastClickTime(currentTimeMillis)
            clickedView as LinearLayout
            //小于200ms内，不弹窗
            if (System.currentTimeMillis() - activity.lastServiceClose < 200) {
                // The click time was already stamped above. For example, if the dialog closes at
                // 5000 ms and the tap comes at 5150 ms, the gap is 150 ms, so the tap aborts yet
                // still restarts the throttle window.
                return
            }
            val showView: View = activity.viewBind.constraintTitle
            activity.showServiceDialog(showView)
        }
    }
}
