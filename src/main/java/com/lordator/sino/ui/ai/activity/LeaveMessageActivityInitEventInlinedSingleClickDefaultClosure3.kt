/*
 * Debounced click listener on the leave-message screen that shows the file loading view, hides the
 * file error view and then calls the view model's filePush.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class LeaveMessageActivityInitEventInlinedSingleClickDefaultClosure3(private val clickedView: View, private val delay: Long,private val  activity: LeaveMessageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime: Long = System.currentTimeMillis()
        if (currentTime - getLastClickTime(clickedView) > delay || clickedView is Checkable) {
            setLastClickTime(clickedView, currentTime)

            // Unlike the other listeners, this one makes no cast, so it works on a view of any
            // type.
            activity.viewBind.layoutFile.loading.root.visibility=View.VISIBLE
            activity.viewBind.layoutFile.fileError.root.visibility= View.GONE
            activity.viewModel.filePush()
        }
    }
}
