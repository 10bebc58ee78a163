/*
 * Debounced click handler that finishes MemberActivity. targetView must be an ImageView for the
 * cast in the body.
 */
package com.lordator.sino.ui.member.activity

import android.view.View
import android.widget.ImageView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

/**
 * 防止view在短时间内多次重复点击
 *
 * @param delayMillis
 */
class MemberActivityInitEventInlinedSingleClickDefaultClosure3(
    val targetView: View,
    val delayMillis: Long,
    val activity: MemberActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only clicks more than delayMillis after the last accepted one, or on a Checkable view,
        // reach finish.
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - targetView.getLastClickTime() > delayMillis
            || targetView is android.widget.Checkable
        ) {
            targetView.setLastClickTime(currentClickTime)
            (targetView as ImageView).apply {
                //点击事件
                activity.finish()
            }
        }
    }
}
