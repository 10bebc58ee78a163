/*
 * Calls the activity's initChatSdk2 on click, debounced per target: a click within delay
 * milliseconds of the last accepted one is ignored unless target is Checkable.
 */
package com.lordator.sino.ui.base.mvvm.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class BaseWebActivityInitToolbarInlinedSingleClickDefaultClosure(
    private val target: View,
    private val delay: Long,
    private val activity: BaseWebActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        // Timing is kept for target, not for the view passed to onClick.
        if (current - getLastClickTime(target) > delay || target is Checkable) {
            setLastClickTime(target as View, current)
            val current_ = target as TextView
            activity.initChatSdk2()
        }
    }
}
