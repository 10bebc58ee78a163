/*
 * Shows the outer list of prescriptions. Each row is built by PrescriptionItemHolder, so every row
 * carries its own nested list of detail entries.
 */
package com.lordator.sino.ui.prescription.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.prescription.PrescriptionModel
import com.lordator.sino.databinding.ItemPrescriptionViewBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

/**
 * 外层的处方Item的Adapter
 */
class PrescriptionItemAdapter: BaseBindRecAdapter<PrescriptionModel>() {
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_prescription_view

    override fun getVariableId(viewType: Int): Int = 54

    /**
     * Replaces the base holder with PrescriptionItemHolder so that the row can host a child
     * adapter. The binding is inflated from the layout id returned by getLayoutResId.
     */
    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<PrescriptionModel, *> =
        PrescriptionItemHolder(parent.getBind<ItemPrescriptionViewBinding>(layoutResId),variableId)

}
