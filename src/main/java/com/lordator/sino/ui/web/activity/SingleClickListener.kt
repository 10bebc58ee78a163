/*
 * Throttles clicks using a timestamp stored on targetView. An accepted click records the new time,
 * shows the loading dialog and reloads activity.path through the view model.
 */
package com.lordator.sino.ui.web.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

/**
 * 防止短时间 多次点击发送多次请求 导致 多次网络请求
 */
class SingleClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: WebBackDetailActivity
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views always pass. Otherwise the gap must strictly exceed delayMillis: with
        // 1000, a last click at 5000 and a new one at 5800, the click is ignored.
        if (currentTimeMillis - targetView.getLastClickTime() > delayMillis
            || targetView is Checkable
        ) {
            targetView.setLastClickTime(currentTimeMillis)
            val tvRollBack = (targetView as TextView)
            activity.showDialogLoad()
            activity.viewModel.loadUrl(activity.path)
        }
    }
}
