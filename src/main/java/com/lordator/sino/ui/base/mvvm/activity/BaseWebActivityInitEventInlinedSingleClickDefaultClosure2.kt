/*
 * Calls the activity's rightIconClick on click, dropping clicks within delay milliseconds of the
 * last accepted one on target unless target is Checkable.
 */
package com.lordator.sino.ui.base.mvvm.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class BaseWebActivityInitEventInlinedSingleClickDefaultClosure2(
    private val target: View,
    private val delay: Long,
    private val activity: BaseWebActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        // With delay 500 and a last accepted click at 1000 ms, a click at 1400 ms is dropped.
        if (current - getLastClickTime(target) > delay || target is Checkable) {
            setLastClickTime(target as View, current)
            val current_ = target as ImageView
            activity.rightIconClick()
        }
    }
}
