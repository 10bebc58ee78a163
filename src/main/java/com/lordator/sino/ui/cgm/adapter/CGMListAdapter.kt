/*
 * Shows a list of BLE controller proxies as rows that display each device's name. Every view type
 * uses the same row layout, and each holder fills its row by hand in setData rather than through a
 * binding variable.
 */
package com.lordator.sino.ui.cgm.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemCgmListLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind
import com.zenlator.blecomm.controller.BleControllerProxy

class CGMListAdapter : BaseBindRecAdapter<BleControllerProxy>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_cgm_list_layout
    }

    override fun getVariableId(viewType: Int): Int {
        // No binding variable id is supplied. createHolder ignores this value, and setData writes
        // to the view itself.
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<BleControllerProxy, *> {

        // The cast relies on layoutResId being item_cgm_list_layout, which getLayoutResId returns
        // for every view type.
        return MyViewHolder(parent.getBind(layoutResId) as ItemCgmListLayoutBinding)
    }

    inner class MyViewHolder(containerView: ItemCgmListLayoutBinding) :
        BaseBindRecHolder<BleControllerProxy, ItemCgmListLayoutBinding>(containerView) {
        override fun setData(model: BleControllerProxy, position: Int) {
            // The proxy's name is the only thing the row shows.
            dataBind.tvDeviceName.text = model.name
        }
    }
}
