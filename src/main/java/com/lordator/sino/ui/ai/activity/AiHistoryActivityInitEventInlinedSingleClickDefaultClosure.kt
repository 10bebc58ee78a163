/*
 * Closes AiHistoryActivity when the given view is clicked, but drops clicks that come within
 * interval milliseconds of the last accepted click on that view.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class AiHistoryActivityInitEventInlinedSingleClickDefaultClosure(
    private val clickedView: View,
    private val interval: Long,
    private val activity: AiHistoryActivity
) : View.OnClickListener {
    /*
    * 返回上一级页面
    */
    private fun finish() {
         activity.finish()
    }

    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        //判断是不是快速点击如果是就取消本次点击，保证时间内只有一次响应
        if (currentClickTime - clickedView.getLastClickTime() > interval || clickedView is Checkable) {
            clickedView.setLastClickTime(currentClickTime)
            finish()
        }
    }
}
