/*
 * Handles the refresh click: after the shared repeat-tap guard, it shows a centered toast with a
 * resource string while activity.isSending is true, and otherwise starts a new chat.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.R
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.utils.ToastUtils

/**
 * 刷新
 */
class AIActivityInitEventInlinedSingleClickDefaultClosure2(private val view: View, private val interval: Long, private val activity: AIActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // 双击间隔时间， 防止重复点击
        val current: Long = System.currentTimeMillis() // 获取当前时间
        // onClick 里判断为View是否可点击的代码
        if (!(current - view.lastClickTime > interval || view is Checkable)) return
        // The time is recorded before the action runs, so the next tap is measured from this
        // accepted tap.
        view.lastClickTime = current // 记录最后一次点击时间
        // 刷新

        (view as ImageView).apply {
            // A new chat cannot be started while a send is in progress; the tap only produces the
            // toast.
            if (activity.isSending) {
                ToastUtils.showCenterToast(activity.getString(R.string.string_ai_previous_conversatione))
            } else {
                // 清空对话
                activity.startNewChat()
            }
        }
    }
}
