/*
 * Calls the activity's loadWebUrl on click, ignoring any click that comes within delay
 * milliseconds of the last accepted click on target, unless target is Checkable.
 */
package com.lordator.sino.ui.base.mvvm.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class BaseWebActivityInitEventInlinedSingleClickDefaultClosure(
    private val target: View,
    private val delay: Long,
    private val activity: BaseWebActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        if (current - getLastClickTime(target) > delay || target is Checkable) {
            // The time is stored only for accepted clicks, so ignored taps don't extend the
            // waiting window.
            setLastClickTime(target, current)
            val current_ = target as TextView
            activity.loadWebUrl()
        }
    }
}
