/*
 * Binds AddressProModel items into single-text rows. Each row is built by creating a
 * DepartmentHolder around the layout binding from getBind and writing the model's text into
 * tvProCity.
 */
package com.lordator.sino.ui.settings.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.me.AddressProModel
import com.lordator.sino.databinding.LayoutProvinceCityItemViewBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class ProvinceCityAdapter : BaseBindRecAdapter<AddressProModel>() {

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.layout_province_city_item_view
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<AddressProModel, *> {
        return DepartmentHolder(parent.getBind(layoutResId))
    }

    class DepartmentHolder(containerView: LayoutProvinceCityItemViewBinding) :
        BaseBindRecHolder<AddressProModel, LayoutProvinceCityItemViewBinding>(containerView) {
        override fun setData(model: AddressProModel, position: Int) {
            // A null text becomes an empty string, so a recycled row never keeps the previous
            // item's name.
            dataBind.tvProCity.text = model.text?:""
        }

    }
}
