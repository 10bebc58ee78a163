/*
 * Debounced click handler whose action depends on the activity's boardStatus: it does nothing,
 * asks the view model to validate sending, or starts leaveMessageLauncher.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.utils.launcher

// Ignores clicks that arrive within [delay] ms of the previous one.
class RightsHolderSelectionActivityInitEventInlinedSingleClickDefaultClosure2(
    private val target: View,
    private val delay: Long,
    private val activity: RightsHolderSelectionActivity
): View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - target.getLastClickTime() > delay)
            || target is Checkable
        ) {
            // The time is stored before any branch, so even a click that does nothing for status 1
            // restarts the delay window.
            target.setLastClickTime(currentTime)
            (target as TextView).apply {
                if(activity.boardStatus == 1) return
                if(activity.boardStatus == 2) {
                    // Status 2 passes the patient id to the view model for validation and skips
                    // the launch. It falls back to an empty id when patientId is null.
                    activity.viewModel.validateSendMessage(activity.patientId ?: "")
                    return
                }
                // Any status other than 1 or 2 reaches this line, which passes the board id and
                // patient id to the launcher as key-value pairs.
                activity.leaveMessageLauncher.launcher(
                    "MessageBoardId" to activity.messageBoardId,
                    "patId" to activity.patientId
                )
            }
        }
    }
}
