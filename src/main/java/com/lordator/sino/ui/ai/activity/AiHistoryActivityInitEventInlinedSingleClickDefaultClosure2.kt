/*
 * On a click that passes the repeat check, finds the first selected entry in the activity's family
 * adapter list. It starts a chat session for that entry's pId and returns the pId as AI_PATIENT_ID
 * with RESULT_OK. Then it closes the activity. If no entry is selected, the activity stays open.
 */
package com.lordator.sino.ui.ai.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.lordator.sino.bean.AiUpDateBean
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.ai.AiUtils

    class AiHistoryActivityInitEventInlinedSingleClickDefaultClosure2(
        private val clickedView: View,
        private val interval: Long,
        private val activity: AiHistoryActivity
    ) : View.OnClickListener {

        /*
        * 更新当前患者
        */
        private fun updateMember() {
            // find returns the first item whose isSelect is true, so only one pId is returned even
            // if several are selected; with none selected, run is skipped.
            activity.viewModel.aiFamilyAdapter.lists?.find { it.isSelect }?.run {
                // 更新数据
                AiUtils.createChatSession(AiUpDateBean(null, pId, null))
                // 返回选中的患者
                val bundle = Intent()
                bundle.putExtra("AI_PATIENT_ID", pId)
                // The result is set before finish so that it goes back with the closing activity.
                activity.setResult(Activity.RESULT_OK, bundle)
                finish()
            }
        }

        private fun finish() {
            activity.finish()
        }

        override fun onClick(view: View) {
            val currentClickTime = System.currentTimeMillis()
            //判断是不是快速点击如果是就取消本次点击，保证时间内只有一次响应
            if (currentClickTime - clickedView.getLastClickTime() > interval || clickedView is Checkable) {
                clickedView.setLastClickTime(currentClickTime)
                // The click time is already recorded, so a null or empty list still makes repeat
                // clicks within interval be ignored.
                if (!activity.viewModel.aiFamilyAdapter.lists.isNullOrEmpty()) {
                    updateMember()
                }
            }
        }
    }
