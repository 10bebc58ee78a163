/*
 * Click listener that calls openAiWebPage on the activity and discards repeat clicks on targetView
 * that fall inside the delay window.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime

class PrivateFamilyDoctorActivityInitEventInlinedSingleClickDefaultClosure3(
    private val targetView: View,
    private val delay: Long,
    //声明当前控件所依附的 Activity 实例对象
    private val activity: PrivateFamilyDoctorActivity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        //两次点击间隔大于 delay 时，可以执行下一次点击
        if (currentTime - targetView.lastClickTime > delay || (targetView is Checkable)) {
            // Take delay 800 and an accepted click at 5000. A click at 5500 is dropped, since 500
            // is not greater than 800. A click at 5900 runs, since it is measured from 5000.
            targetView.lastClickTime = currentTime
            activity.openAiWebPage()
        }
    }
}
