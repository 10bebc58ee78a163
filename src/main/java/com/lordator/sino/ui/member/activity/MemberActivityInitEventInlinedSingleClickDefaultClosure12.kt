/*
 * Debounced click handler that moves the banner's ViewPager2 forward one page with animation,
 * stopping at page 4. targetView must be a LinearLayout.
 */
package com.lordator.sino.ui.member.activity

import android.view.View
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

/**
 * 防止view在短时间内多次重复点击
 *
 * @param delayMillis
 */
class MemberActivityInitEventInlinedSingleClickDefaultClosure12(
    val targetView: View,
    val delayMillis: Long,
    val activity: MemberActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Clicks within delayMillis of the last accepted one are dropped, unless the view is
        // Checkable.
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - targetView.getLastClickTime() > delayMillis
            || targetView is android.widget.Checkable
        ) {
            targetView.setLastClickTime(currentClickTime)
            (targetView as LinearLayout).apply {
                //点击事件
                val currentItem = activity.viewBind.banner.viewPager2.currentItem
                // Page 3 goes to 4, and on page 4 nothing happens. So this button never moves past
                // index 4, whatever the number of items the pager has.
                if (currentItem < 4) {
                    activity.viewBind.banner.viewPager2.setCurrentItem(currentItem + 1, true)
                }
            }
        }
    }
}
