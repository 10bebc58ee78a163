/*
 * The send button doubles as a stop button: while activity.isSending is true a click stops the
 * running chat through aiSend, and otherwise it calls activity.sendMessage(). Taps that come too
 * soon are dropped.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.lastClickTime

/**
 * 发送消息或停止对话
 */

class AIActivityInitEventInlinedSingleClickDefaultClosure6(private val view: View, private val interval: Long, private val activity: AIActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // 双击间隔时间， 防止重复点击
        val current: Long = System.currentTimeMillis() // 获取当前时间
        // onClick 里判断为View是否可点击的代码
        if (!(current - view.lastClickTime > interval || view is Checkable)) return
        view.lastClickTime = current // 记录最后一次点击时间
        // 发送消息或停止对话
        (view as ImageView).apply {
            // 正在发送
            if (activity.isSending) {
                // Each tap takes only one branch, so a single click never both stops and resends.
                activity.aiSend.stopChat()
            } else {
                activity.sendMessage()
            }
        }
    }
}
