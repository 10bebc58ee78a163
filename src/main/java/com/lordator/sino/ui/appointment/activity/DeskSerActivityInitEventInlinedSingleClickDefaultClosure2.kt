package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class DeskSerActivityInitEventInlinedSingleClickDefaultClosure2(
    val clickView: View,
    val interval: Long,
    val activity: DeskSerActivity
) : View.OnClickListener {
    /**
     * Stores the click time on clickView, then opens the department detail.
     */
    override fun onClick(view: View?) {
        val nowTamp = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except for checkable views
        if (nowTamp - clickView.getLastClickTime() > interval || clickView is Checkable) {
            clickView.setLastClickTime(nowTamp)
            activity.openDeptDetail()
        }
    }
}
