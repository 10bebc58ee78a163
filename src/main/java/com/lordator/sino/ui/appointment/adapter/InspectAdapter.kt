/*
 * Shows inspection order items with variable id 18 and adds an icon load on top of the base
 * binding.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemInspectViewBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.InspectModel
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.getBind

/**
 * 检验医嘱的适配器
 */
class InspectAdapter : BaseBindRecAdapter<InspectModel>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_inspect_view
    }

    override fun getVariableId(viewType: Int): Int {
        return 18
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<InspectModel, *> {
        // variableId is 18 here and goes into the holder with the inflated ItemInspectViewBinding.
        return MyViewHolder(getBind(parent, layoutResId), variableId)
    }

    class MyViewHolder(dataBind: ItemInspectViewBinding, variableId: Int) :
        BaseBindRecHolder<InspectModel, ItemInspectViewBinding>(dataBind, variableId) {

        override fun setData(model: InspectModel, position: Int) {
            // The base setData runs first, then model.icon is loaded into imageIcon with
            // ImageLoad, so this adds to the base binding instead of replacing it.
            super.setData(model, position)
            ImageLoad.load(model.icon, dataBind.imageIcon)
        }
    }
}
