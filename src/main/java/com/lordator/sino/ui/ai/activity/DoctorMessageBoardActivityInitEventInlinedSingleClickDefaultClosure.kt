/*
 * Click listener that closes the doctor message board screen, ignoring a click on the same view
 * that comes within delay milliseconds of the last accepted one.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class DoctorMessageBoardActivityInitEventInlinedSingleClickDefaultClosure(private val clickedView: View, private val delay: Long,private val  activity: DoctorMessageBoardActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime: Long = System.currentTimeMillis()
        // The comparison is strict: with delay 500 and a last click at 1000, a click at 1500 is
        // dropped and one at 1501 runs, while Checkable views skip the check.
        if (currentTime - getLastClickTime(clickedView) > delay || clickedView is Checkable) {
            setLastClickTime(clickedView, currentTime)

            (clickedView as ImageView).apply {
                activity.finish()
            }
        }
    }
}
