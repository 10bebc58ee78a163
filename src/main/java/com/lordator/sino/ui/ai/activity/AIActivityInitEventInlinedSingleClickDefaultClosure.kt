/*
 * Closes the activity when the back view is clicked; a time guard first drops taps that arrive too
 * soon after the last accepted one on the same view.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.lastClickTime

/**
 * 返回
 */
class AIActivityInitEventInlinedSingleClickDefaultClosure(private val view: View, private val interval: Long, private val activity: AIActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // 双击间隔时间， 防止重复点击
        val current: Long = System.currentTimeMillis() // 获取当前时间
        // onClick 里判断为View是否可点击的代码
        if (!(current - view.lastClickTime > interval || view is Checkable)) return
        view.lastClickTime = current // 记录最后一次点击时间
        // 返回
        (view as ImageView).apply { activity.finish() }
    }
}
