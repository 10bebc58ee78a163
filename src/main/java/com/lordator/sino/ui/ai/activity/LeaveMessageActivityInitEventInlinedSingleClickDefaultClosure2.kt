/*
 * Debounced click listener on an image view that cancels the chosen file on the leave-message
 * screen. It shows the recycler again, hides the file layout and clears the view model's
 * chosen-file flag and URI.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime

class LeaveMessageActivityInitEventInlinedSingleClickDefaultClosure2(private val clickedView: View, private val delay: Long,private val  activity: LeaveMessageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime: Long = System.currentTimeMillis()
        if (currentTime - getLastClickTime(clickedView) > delay || clickedView is Checkable) {
            setLastClickTime(clickedView, currentTime)

            (clickedView as ImageView).apply {
                activity.viewBind.recycler.visibility=View.VISIBLE
                activity.viewBind.layoutFile.root.visibility= View.GONE
                // The flag and the URI are cleared together so neither is left referring to the
                // removed file.
                activity.viewModel.isChooseFile=false
                activity.viewModel.fileUri=null
            }
        }
    }
}
