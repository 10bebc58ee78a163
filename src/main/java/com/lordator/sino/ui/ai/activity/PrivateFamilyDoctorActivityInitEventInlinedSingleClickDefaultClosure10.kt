/*
 * Click listener that drops repeat clicks on targetView and, unless the view model status is 4,
 * calls OpenWeChatUtils.openApplet with the activity.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.utils.OpenWeChatUtils

class PrivateFamilyDoctorActivityInitEventInlinedSingleClickDefaultClosure10(
    private val targetView: View,
    private val delay: Long,
    //声明当前控件所依附的 Activity 实例对象
    private val activity: PrivateFamilyDoctorActivity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val time = System.currentTimeMillis()
        //两次点击间隔大于 delay 时，可以执行下一次点击
        if (time - targetView.lastClickTime > delay || (targetView is Checkable)) {
            // The gap must be strictly greater than delay, so a click exactly delay milliseconds
            // after the last accepted one is ignored.
            targetView.lastClickTime = time
            // With status 4 the click does nothing, yet its time is already recorded.
            if (activity.viewModel.status != 4) {
                OpenWeChatUtils.openApplet(activity)
            }
        }
    }
}
