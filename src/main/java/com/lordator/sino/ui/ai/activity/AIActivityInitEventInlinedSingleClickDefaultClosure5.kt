/*
 * Opens AiHistoryActivity on click through activity.h5CameraLauncher, so any result returns to
 * that launcher's callback in AIActivity. The repeat-tap guard runs first, and reportInstruction
 * is cleared just before the launch.
 */
package com.lordator.sino.ui.ai.activity

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.main.activity.MainActivity

/**
 * 打开历史记录
 */
class AIActivityInitEventInlinedSingleClickDefaultClosure5(private val view: View, private val interval: Long, private val activity: AIActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // 双击间隔时间， 防止重复点击
        val current: Long = System.currentTimeMillis() // 获取当前时间
        // onClick 里判断为View是否可点击的代码
        if (!(current - view.lastClickTime > interval || view is Checkable)) return
        view.lastClickTime = current // 记录最后一次点击时间
        // 打开历史记录
        (view as ImageView).apply {
            // Skipped while MainActivity.patientList is null or upgradeStatus is true; a null
            // upgradeStatus counts as not true, so the launch goes ahead.
            if (MainActivity.patientList != null && activity.viewModel.upgradeStatus.value != true) {
                activity.viewModel.reportInstruction = null
                activity.h5CameraLauncher.launch(Intent(activity, AiHistoryActivity::class.java))
            }
        }
    }
}
