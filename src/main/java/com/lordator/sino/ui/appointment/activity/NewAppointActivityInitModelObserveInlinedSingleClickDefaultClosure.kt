/*
 * Throttled click listener that opens the member card for the current appointment bean, and skips
 * the call while the bean is null.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.lastClickTime

/**
 * 功能：开卡
 */
class NewAppointActivityInitModelObserveInlinedSingleClickDefaultClosure(target: View, intaval: Long, activity: NewAppointActivity) : View.OnClickListener {

    private val activity = activity
    private val target = target
    private val intaval = intaval

    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // A click passes only if strictly more than intaval ms have passed since the view's stored
        // click time: with intaval 500, clicks at 1000 and then 1500 drop the second one.
        // Checkable views always pass.
        if (time - target.lastClickTime > intaval || target is Checkable) {
            target.lastClickTime = time
            val view = target as TextView

            if (activity.viewModel.newAppointBean.value != null){
                activity.openMemberCard(activity.viewModel.newAppointBean.value!!)
            }
        }
    }
}
