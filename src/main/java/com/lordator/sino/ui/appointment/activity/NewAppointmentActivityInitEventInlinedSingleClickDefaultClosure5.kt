/*
 * Click listener gated twice before it shows the service popup at constraintTitle.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.lastClickTime

/**
 * 距页面记录的点击时间不少于 200 毫秒时，在标题处弹出服务菜单
 */
class NewAppointmentActivityInitEventInlinedSingleClickDefaultClosure5(target: View, intaval: Long, activity: NewAppointmentActivity) : View.OnClickListener {

    private val activity = activity
    private val target = target
    private val intaval = intaval

    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // First gate compares the view's own stored time against intaval, and a pass records the
        // new time.
        if (time - target.lastClickTime > intaval || target is Checkable) {
            target.lastClickTime = time
            val view = target as LinearLayout

            // This gate reads activity.lastClickTime without updating it: with a stored 1000 and a
            // current 1150 the gap is 150 ms, so no popup appears.
            if (System.currentTimeMillis() - activity.lastClickTime >= 200L) {
                activity.showServicePopup(activity.viewBind.constraintTitle)
            }
        }
    }
}
