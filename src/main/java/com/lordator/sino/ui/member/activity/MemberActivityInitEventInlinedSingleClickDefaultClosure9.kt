/*
 * Debounced click listener that switches MemberActivity to tab 2, shows its constraint view,
 * collapses the app bar with animation and smooth-scrolls the nested scroll view to the tab
 * offset.
 */
package com.lordator.sino.ui.member.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class MemberActivityInitEventInlinedSingleClickDefaultClosure9(
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: MemberActivity
) :  View.OnClickListener{
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()

        // Ignore repeated clicks within the delay, except on checkable views
        if (currentClickTime - clickedView.getLastClickTime() > delayMillis || clickedView is Checkable) {

            // Later clicks are measured from this time: with delayMillis 1000 and a click at 5000,
            // one at 5800 is dropped and one at 6200 is accepted.
            clickedView.setLastClickTime(currentClickTime)

            val clickedTextView = clickedView as TextView

            activity.isTabScrolling = true
            activity.tabIndex = 2
            activity.updateTabSelection()
            activity.viewBind.constraint.alpha = 1f
            activity.viewBind.constraint.visibility = View.VISIBLE
            activity.viewBind.appBar.setExpanded(false, true)

            // isTabScrolling stays true from before the tab update until resetTabScrolling runs
            // after this scroll call.
            activity.viewBind.nestedScrollView.smoothScrollTo(0, activity.getTabScrollOffset())
            activity.resetTabScrolling()
        }
    }
}
