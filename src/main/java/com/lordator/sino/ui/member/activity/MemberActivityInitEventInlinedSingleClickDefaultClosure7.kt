/*
 * Debounced click handler that jumps MemberActivity to tab index 0. It flags tab scrolling,
 * refreshes the tab selection and makes the constraint view fully opaque and visible. It then
 * collapses the app bar with animation and smooth-scrolls the nested scroll view to
 * getTabScrollOffset. targetView must be a TextView.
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
class MemberActivityInitEventInlinedSingleClickDefaultClosure7(
    val targetView: View,
    val delayMillis: Long,
    val activity: MemberActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Runs only when more than delayMillis has passed since the last accepted click on this
        // view, or when the view is Checkable.
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - targetView.getLastClickTime() > delayMillis
            || targetView is android.widget.Checkable
        ) {
            targetView.setLastClickTime(currentClickTime)
            (targetView as TextView).apply {
                //点击事件
                activity.isTabScrolling = true
                // tabIndex is set before updateTabSelection and getTabScrollOffset are called, so
                // both see index 0.
                activity.tabIndex = 0
                activity.updateTabSelection()
                activity.viewBind.constraint.alpha = 1.0f
                activity.viewBind.constraint.visibility = View.VISIBLE
                activity.viewBind.appBar.setExpanded(false, true)
                activity.viewBind.nestedScrollView.smoothScrollTo(0, activity.getTabScrollOffset())
                // smoothScrollTo only starts the animation, so resetTabScrolling runs while the
                // scroll may still be under way.
                activity.resetTabScrolling()
            }
        }
    }
}
