/*
 * Click listener that, after throttling, posts an EventBusBean tagged AI_SEND_HEALTHARCHIVE on the
 * default EventBus. It then calls AppManager's finisToActivity with AIActivity. Unlike the other
 * listeners here, it holds no activity reference.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.manager.AppManager
import com.lordator.sino.utils.MyConstants
import org.greenrobot.eventbus.EventBus

class PrivateFamilyDoctorActivityInitEventInlinedSingleClickDefaultClosure7(
    private val targetView: View,
    private val delay: Long,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val time = System.currentTimeMillis()
        //两次点击间隔大于 delay 时，可以执行下一次点击
        if (time - targetView.lastClickTime > delay || (targetView is Checkable)) {
            targetView.lastClickTime = time
            // The post happens before finisToActivity. If getAppManager returns null, the event
            // still goes out and only the second step is skipped.
            EventBus.getDefault().post(
                EventBusBean(
                    MyConstants.EventConstants.AI_SEND_HEALTHARCHIVE
                )
            )
            AppManager.getAppManager()?.finisToActivity(AIActivity::class.java)
        }
    }
}
