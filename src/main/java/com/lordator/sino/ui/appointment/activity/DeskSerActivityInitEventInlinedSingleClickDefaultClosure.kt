/*
 * Click listener that opens the activity's desk selection dialog, throttled by the last click time
 * kept on clickView.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class DeskSerActivityInitEventInlinedSingleClickDefaultClosure(
    val clickView: View,
    val interval: Long,
    val activity: DeskSerActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val nowTamp = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except for checkable views
        if (nowTamp - clickView.getLastClickTime() > interval || clickView is Checkable) {
            // The time is saved before acting, so with interval 500 a click at 1000 blocks a click
            // at 1400 and at 1500.
            clickView.setLastClickTime(nowTamp)
            activity.showDeskSelectDialog()
        }
    }
}
