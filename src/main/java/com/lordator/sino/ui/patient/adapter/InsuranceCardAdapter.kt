/*
 * Shows insurance card entries in a list with two row layouts chosen by each model's itemType, and
 * sends taps on a row's close icon to the callback set through setDeleteListener.
 */
package com.lordator.sino.ui.patient.adapter

import com.lordator.sino.R
import com.lordator.sino.bean.patient.InsuranceCardModel
import com.lordator.sino.databinding.ItemInsuranceCardImageViewBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder

class InsuranceCardAdapter : BaseBindRecAdapter<InsuranceCardModel>() {

    /**
     * Holds the callback from setDeleteListener; while it is null, close taps do nothing.
     */
    private var deleteListener: ((Int) -> Unit)? = null

    override fun collectHolder(holder: BaseBindRecHolder<InsuranceCardModel, *>, position: Int) {
        super.collectHolder(holder, position)
        val dataBind = holder.dataBind
        // Only the image-row binding has the close icon, so type 1 rows get no delete handling.
        if (dataBind is ItemInsuranceCardImageViewBinding) {
            dataBind.igClose.singleClick {
                holder.adapterPosition
                // Passes the position this holder was bound with.
                deleteListener?.invoke(position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Falls back to the base view type when no item data exists at this position.
        return getItemData(position)?.let { it.itemType }
            ?: super.getItemViewType(position)
    }

    override fun getLayoutResId(viewType: Int): Int {
        // Type 1 uses the plain card layout; every other type, including the fallback, uses the
        // image layout.
        return if (viewType == 1) {
            R.layout.item_insurance_card_view
        } else {
            R.layout.item_insurance_card_image_view
        }
    }

    fun setDeleteListener(deleteListener: (Int) -> Unit) {
        this.deleteListener = deleteListener
    }

    override fun getVariableId(viewType: Int): Int {
        return if (viewType == 1) {
            -1
        } else {
            33
        }
    }
}
