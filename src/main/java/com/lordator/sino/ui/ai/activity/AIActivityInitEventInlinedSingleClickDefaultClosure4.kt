/*
 * Opens the file held in the view model when the ConstraintLayout is clicked. FileUtils turns the
 * stored fileUri into a path, and FileUtils.openFile receives that path, behind the same
 * repeat-tap guard.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.utils.FileUtils

/**
 * 打开文件
 */
class AIActivityInitEventInlinedSingleClickDefaultClosure4(private val view: View, private val interval: Long, private val activity: AIActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // 双击间隔时间， 防止重复点击
        val current: Long = System.currentTimeMillis() // 获取当前时间
        // onClick 里判断为View是否可点击的代码
        if (!(current - view.lastClickTime > interval || view is Checkable)) return
        view.lastClickTime = current // 记录最后一次点击时间
        // 打开文件
        (view as ConstraintLayout).apply {
            // If the path lookup yields null, toString() passes the text "null" on rather than
            // failing here.
            FileUtils.openFile(activity, FileUtils.getPathFromUri(activity.viewModel.fileUri).toString())
        }
    }
}
