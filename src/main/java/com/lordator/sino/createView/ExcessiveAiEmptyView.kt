/*
 * Inflates an AI empty-state layout whose image reports VIEW_EMPTY_STATUS to the StatusManager,
 * keeping the binding so setTransparentBack can clear the background later.
 */
package com.lordator.sino.createView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lordator.sino.databinding.LayoutAiEmptyLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.StatusManager

class ExcessiveAiEmptyView: BaseExcessiveStatusView() {
    var viewBinding: LayoutAiEmptyLayoutBinding?=null
    override fun createView(context: Context, statusManager: StatusManager): View {
        viewBinding = LayoutAiEmptyLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        viewBinding!!.imageEmpty.singleClick {
            statusManager.setOnClickEvent("VIEW_EMPTY_STATUS")
        }
        // A no-op handler on the root, so taps outside the image send no event.
        viewBinding!!.root.singleClick {  }
        return viewBinding!!.root
    }

    override fun setTransparentBack() {
        // Does nothing if createView has not run, because the binding is still null.
        viewBinding?.let {
            it.rlEmpty?.background=null;
        }
    }

    override fun onDestroy() {

    }

}
