/*
 * Click listener that branches on the view model status. Status 4 starts
 * MakeAnAppointmentActivity, while any other status posts a TO_INTERNET_HOS event with count 1 and
 * calls AppManager's finisToActivity with MainActivity. Clicks within delay milliseconds of the
 * last accepted one on targetView are ignored, except on Checkable views.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.manager.AppManager
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.MyConstants
import org.greenrobot.eventbus.EventBus

class PrivateFamilyDoctorActivityInitEventInlinedSingleClickDefaultClosure9(
    private val targetView: View,
    private val delay: Long,
    //声明当前控件所依附的 Activity 实例对象
    private val activity: PrivateFamilyDoctorActivity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val time = System.currentTimeMillis()
        //两次点击间隔大于 delay 时，可以执行下一次点击
        if (time - targetView.lastClickTime > delay || (targetView is Checkable)) {
            targetView.lastClickTime = time
            // The status is read at click time, so the branch follows whatever the view model
            // holds when the tap lands.
            if (activity.viewModel.status == 4) {
                AnkoInternals.internalStartActivity(activity, MakeAnAppointmentActivity::class.java, emptyArray())
            } else {
                // count is set through apply before posting, so subscribers see 1. If
                // getAppManager returns null, only the finisToActivity call is skipped.
                EventBus.getDefault().post(
                    EventBusBean(
                        MyConstants.EventConstants.TO_INTERNET_HOS
                    ).apply { count = 1 }
                )
                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            }
        }
    }
}
