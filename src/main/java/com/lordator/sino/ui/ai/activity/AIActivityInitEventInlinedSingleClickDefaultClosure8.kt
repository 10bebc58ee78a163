/*
 * Handles a tap on the retry control of the file panel. It switches the panel back to its loading
 * state and uploads again with the image type the view model already holds. It uses the same
 * per-view time throttle as the other click handlers.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

/**
 * 重试上传文件
 */
class AIActivityInitEventInlinedSingleClickDefaultClosure8(
    private val clickedView: View,
    private val delay: Long,
    private val activity: AIActivity
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis() //获取系统的当前时间
        if (currentTime - (clickedView.getLastClickTime()) > delay || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime) //设置当前点击的时间
            // The panel is set to loading and the error view is hidden before the push starts, so
            // the retry shows progress rather than the old failure.
            activity.viewBind.layoutFile.loading.root.isVisible = true
            activity.viewBind.layoutFile.fileError.root.isVisible= false
            activity.viewModel.filePush(activity.viewModel.selectImageType)
        }
    }
}
