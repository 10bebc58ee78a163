/*
 * Inflates a general empty-state layout where both the image and its text report VIEW_EMPTY_STATUS
 * to the StatusManager, with the message chosen from mType.
 */
package com.lordator.sino.createView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutEmptyViewBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.StatusManager

/**
 * mType is read only inside createView, so changing it afterwards does not alter a view already
 * built.
 */
class ExcessiveEmptyView(var mType:Int) : BaseExcessiveStatusView() {
    var viewBinding: LayoutEmptyViewBinding? = null

    override fun createView(context: Context, statusManager: StatusManager): View {
        viewBinding = LayoutEmptyViewBinding.inflate(LayoutInflater.from(context), null, false)
        viewBinding!!.imageEmpty.singleClick {
            statusManager.setOnClickEvent("VIEW_EMPTY_STATUS")
        }
        viewBinding!!.tvEmpty.singleClick {
            statusManager.setOnClickEvent("VIEW_EMPTY_STATUS")
        }
        // A no-op root handler, so taps elsewhere on the placeholder send no event.
        viewBinding!!.root.singleClick {

        }
        // 1 shows the no-private-available string, 2 the reload prompt; any other value keeps the
        // text from the layout.
        when(mType){
            1-> viewBinding!!.tvEmpty.text =context.getString(R.string.string_ai_No_Available_Private)
            2-> viewBinding!!.tvEmpty.text =context.getString(R.string.click_to_reload)
        }
        return viewBinding!!.root
    }

    override fun setTransparentBack() {
        // Skipped when createView has not run, since the binding is still null.
        viewBinding?.let {
            it.rlEmpty?.background=null;
        }
    }

    override fun onDestroy() {

    }


}
