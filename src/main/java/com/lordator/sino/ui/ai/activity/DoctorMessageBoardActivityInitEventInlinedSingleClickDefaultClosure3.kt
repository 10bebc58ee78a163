/*
 * Debounced click listener on the message board's send text view that hands message validation to
 * the view model, dropping repeat clicks within delay milliseconds unless the view is Checkable.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class DoctorMessageBoardActivityInitEventInlinedSingleClickDefaultClosure3(private val clickedView: View, private val delay: Long,private val  activity: DoctorMessageBoardActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime: Long = System.currentTimeMillis()
        if (currentTime - getLastClickTime(clickedView) > delay || clickedView is Checkable) {
            setLastClickTime(clickedView, currentTime)

            (clickedView as TextView).apply {
                // Any checks are done by the view model; this listener only forwards the click.
                activity.viewModel.validateSendMessage()
            }
        }
    }
}
