/*
 * Opens the panel on click by calling activity.openPanel(false); taps that are interval
 * milliseconds or less apart on a non-Checkable view are ignored.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.lastClickTime

/**
 * 打开面板
 */
class AIActivityInitEventInlinedSingleClickDefaultClosure3(private val view: View, private val interval: Long, private val activity: AIActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // 双击间隔时间， 防止重复点击
        val current: Long = System.currentTimeMillis() // 获取当前时间
        // onClick 里判断为View是否可点击的代码
        if (!(current - view.lastClickTime > interval || view is Checkable)) return
        view.lastClickTime = current // 记录最后一次点击时间
        // 打开面板
        (view as ImageView).apply {
            // The cast above needs the view to be an ImageView, otherwise a ClassCastException
            // ends the click.
            activity.openPanel(false)
        }
    }
}
