/*
 * Debounced click handler that shows banner page 1 with animation. targetView must be a TextView
 * for the cast in the body to succeed.
 */
package com.lordator.sino.ui.member.activity

import android.view.View
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

/**
 * 防止view在短时间内多次重复点击
 *
 * @param delayMillis
 */
class MemberActivityInitEventInlinedSingleClickDefaultClosure14(
    val targetView: View,
    val delayMillis: Long,
    val activity: MemberActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The click is acted on only if more than delayMillis has passed since the time stored on
        // targetView, or if the view is Checkable.
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - targetView.getLastClickTime() > delayMillis
            || targetView is android.widget.Checkable
        ) {
            targetView.setLastClickTime(currentClickTime)
            (targetView as TextView).apply {
                //点击事件
                activity.viewBind.banner.viewPager2.setCurrentItem(1, true)
            }
        }
    }
}
