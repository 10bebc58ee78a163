/*
 * Inflates an empty-state layout whose image reports VIEW_EMPTY_STATUS to the StatusManager, and
 * keeps its background and holds nothing to release.
 */
package com.lordator.sino.createView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lordator.sino.databinding.LayoutEmptyChBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.StatusManager

class ExcessiveChronicEmptyView : BaseExcessiveStatusView() {
    var viewBinding: LayoutEmptyChBinding? = null

    override fun createView(context: Context, statusManager: StatusManager): View {
        viewBinding = LayoutEmptyChBinding.inflate(LayoutInflater.from(context), null, false)
        // Only the image sends the event; the text and root have no handler here.
        viewBinding!!.imageEmpty.singleClick {
            statusManager.setOnClickEvent("VIEW_EMPTY_STATUS")
        }
        return viewBinding!!.root
    }

    /**
     * Left empty, so this layout keeps the background it was inflated with.
     */
    override fun setTransparentBack() {

    }

    override fun onDestroy() {

    }


}
