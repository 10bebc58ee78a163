/*
 * Supplies a RecyclerView list of ReasonModel rows that all use item_cleaner_reason_layout, and
 * reuses the holder class nested in CancellationAdapter, so both adapters draw the same row.
 */
package com.lordator.sino.ui.chronicdisease.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemCleanerReasonLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.adapter.CancellationAdapter
import com.lordator.sino.ui.main.mode.ReasonModel
import com.lordator.sino.utils.getBind

class SwitchAdapter : BaseBindRecAdapter<ReasonModel>(){

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_cleaner_reason_layout
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<ReasonModel, *> {
        // Every view type gets this holder, built from the binding for whichever layoutResId the
        // base adapter passes in.
        return CancellationAdapter.TeachHolder(
            parent.getBind<ItemCleanerReasonLayoutBinding>(layoutResId)
        )
    }

    /**
     * Returns -1 for every view type rather than a generated binding variable id.
     */
    override fun getVariableId(viewType: Int): Int {
        return -1
    }
}
