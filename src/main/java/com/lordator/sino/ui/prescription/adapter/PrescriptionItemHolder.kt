/*
 * Binds one outer prescription row and fills its nested list of details. The child list, its
 * spacing and its adapter are set up once, when the holder is created. Each later bind refills
 * that same child adapter, so a recycled holder shows the new prescription's details.
 */
package com.lordator.sino.ui.prescription.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.bean.prescription.PrescriptionModel
import com.lordator.sino.databinding.ItemPrescriptionViewBinding
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.Utils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * 外层的处方的Holder
 */
class PrescriptionItemHolder (dataBind: ItemPrescriptionViewBinding,variableId:Int):
        BaseBindRecHolder<PrescriptionModel, ItemPrescriptionViewBinding>(dataBind, variableId) {
    var childAdapter: PrescriptionItemChildAdapter? = PrescriptionItemChildAdapter()

    init {
        dataBind.recChild.run {
            layoutManager = LinearLayoutManager(mContext)
            // The dividers are transparent, so they only add 5dp of space between child rows.
            addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext)
                .margin(Utils.dip2px(5f))
                .colorResId(R.color.transparent)
                .build())
            adapter = childAdapter
        }
    }

    override fun setData(model: PrescriptionModel, position: Int) {
        super.setData(model, position)
        // When detail is null, null is passed on to the child adapter instead of an empty list.
        childAdapter?.setData(model.detail?.toMutableList())
    }
}
