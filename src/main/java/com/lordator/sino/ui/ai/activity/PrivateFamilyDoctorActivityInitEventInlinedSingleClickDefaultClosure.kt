/*
 * Click listener that drops repeat clicks on targetView and closes the activity only when its view
 * model status is 2 or 4.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime

class PrivateFamilyDoctorActivityInitEventInlinedSingleClickDefaultClosure(
    private val targetView: View,
    private val delay: Long,
    //声明当前控件所依附的 Activity 实例对象
    private val activity: PrivateFamilyDoctorActivity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val nowTime = System.currentTimeMillis()
        //两次点击间隔大于 delay 时，可以执行下一次点击
        if (nowTime - targetView.lastClickTime > delay || (targetView is Checkable)) {
            // The time is stored before the status check. With delay 500, a click at 1300 after an
            // accepted one at 1000 is dropped, but a Checkable view skips the gap test.
            targetView.lastClickTime = nowTime
            if (activity.viewModel.status == 2 || activity.viewModel.status == 4) {
                activity.finish()
            }
        }
    }
}
