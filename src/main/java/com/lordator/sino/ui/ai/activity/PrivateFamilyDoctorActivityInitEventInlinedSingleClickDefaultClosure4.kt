/*
 * Click listener that opens the doctor message board through the activity and throttles clicks on
 * targetView by delay milliseconds.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime

class PrivateFamilyDoctorActivityInitEventInlinedSingleClickDefaultClosure4(
    private val targetView: View,
    private val delay: Long,
    //声明当前控件所依附的 Activity 实例对象
    private val activity: PrivateFamilyDoctorActivity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        //两次点击间隔大于 delay 时，可以执行下一次点击
        if (currentTime - targetView.lastClickTime > delay || (targetView is Checkable)) {
            // A dropped click leaves the stored time unchanged, so the window is measured from the
            // last accepted click, not from the last tap.
            targetView.lastClickTime = currentTime
            activity.openDoctorMessageBoard()
        }
    }
}
