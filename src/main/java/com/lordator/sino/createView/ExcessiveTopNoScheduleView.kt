/*
 * Shows an empty-state view; tapping llBeCurrent sends "VIEW_EMPTY_STATUS" to the StatusManager
 * passed to createView. onDestroy has nothing to release, and setTransparentBack clears the
 * background of rlEmpty once the view exists.
 */
package com.lordator.sino.createView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lordator.sino.databinding.LayoutTopNoScheduleViewBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.StatusManager

class ExcessiveTopNoScheduleView : BaseExcessiveStatusView() {

    var viewBinding: LayoutTopNoScheduleViewBinding? = null


    override fun createView(context: Context, statusManager: StatusManager): View {
        // Inflating with no parent and attachToRoot false returns the root unattached, for the
        // caller to place.
        viewBinding = LayoutTopNoScheduleViewBinding.inflate(LayoutInflater.from(context),null,false)

        viewBinding!!.llBeCurrent.singleClick {
            statusManager.setOnClickEvent("VIEW_EMPTY_STATUS")
        }

        return viewBinding!!.root
    }

    override fun onDestroy() {
    }

    override fun setTransparentBack() {
        viewBinding?.rlEmpty?.background = null
    }
}
