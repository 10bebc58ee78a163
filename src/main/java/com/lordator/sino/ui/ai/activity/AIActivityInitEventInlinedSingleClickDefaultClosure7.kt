/*
 * Handles a tap that starts a new AI conversation for the family member selected in the adapter
 * list. Repeat taps are throttled by the time stored on the clicked view.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.R
import com.lordator.sino.bean.AiUpDateBean
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.ai.AiUtils
import com.lordator.sino.utils.ToastUtils

/**
 * 启动AI对话
 */
class AIActivityInitEventInlinedSingleClickDefaultClosure7(
    private val clickedView: View,
    private val delay: Long,
    private val activity: AIActivity
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis() //获取系统的当前时间
        // A tap counts only if more than delay ms have passed since the stored time. With delay
        // 500 and the last tap at 1000, a tap at 1400 or 1500 is ignored and one at 1501 passes. A
        // Checkable view always passes.
        if (currentTime - (clickedView.getLastClickTime()) > delay || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime) //设置当前点击的时间
            // While the activity is still sending, a toast is shown and no session is created.
            if (activity.isSending) {
                ToastUtils.showCenterToast(
                    activity.getString(R.string.string_ai_previous_conversatione)
                )
            } else {
                // The first item with isSelect set is used. If the list is null or nothing is
                // selected, nothing happens.
                activity.viewModel.aiFamilyAdapter.lists?.firstOrNull { it.isSelect }
                    ?.let {
                        activity.viewModel.reportInstruction =
                            null
                        // Only the selected item's pId is filled in.
                        AiUtils.createChatSession(
                            AiUpDateBean(null, it.pId, null),
                        )
                    }
            }
        }
    }
}
