/*
 * Inflates an error layout whose confirm button reports VIEW_ERROR_STATUS to the StatusManager,
 * and stores the binding so the background can be removed afterwards.
 */
package com.lordator.sino.createView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lordator.sino.databinding.LayoutErrViewBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.StatusManager

class ExcessiveErrorView : BaseExcessiveStatusView() {
    var viewBinding: LayoutErrViewBinding? = null

    override fun createView(context: Context, statusManager: StatusManager): View {
        viewBinding = LayoutErrViewBinding.inflate(LayoutInflater.from(context), null, false)
        // Only the confirm button sends the event; other taps on the layout are not handled.
        viewBinding!!.tvConfirm.singleClick {
            statusManager.setOnClickEvent("VIEW_ERROR_STATUS")
        }
        return viewBinding!!.root
    }

//Clear the request error background
    override fun setTransparentBack() {
        // Skipped when createView has not run, since the binding is still null.
        viewBinding?.let {
            it.rlError?.background=null;
        }
    }
    override fun onDestroy() {

    }

}
