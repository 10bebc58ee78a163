/*
 * Click listener that finishes the activity, ignoring any click on targetView that comes within
 * delay milliseconds of the last accepted one.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime

class PrivateFamilyDoctorActivityInitEventInlinedSingleClickDefaultClosure11(
    private val targetView: View,
    private val delay: Long,
    //声明当前控件所依附的 Activity 实例对象
    private val activity: PrivateFamilyDoctorActivity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val time = System.currentTimeMillis()
        //两次点击间隔大于 delay 时，可以执行下一次点击
        if (time - targetView.lastClickTime > delay || (targetView is Checkable)) {
            // The time is recorded before finish, so a quick second tap made while the activity is
            // closing falls inside the window and is dropped.
            targetView.lastClickTime = time
            activity.finish()
        }
    }
}
