/*
 * Adapter that lists order rights by their rightsName, with a divider view under every row except
 * the last.
 */
package com.lordator.sino.ui.main.fragment.sub.adapter

import android.view.View
import android.view.ViewGroup

import com.lordator.sino.R
import com.lordator.sino.databinding.ItemSubHealthRightsBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.fragment.sub.model.OrderRight
import com.lordator.sino.utils.getBind

class HealthRightsAdapter : BaseBindRecAdapter<OrderRight>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_sub_health_rights
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<OrderRight, *> {
        return MyViewHolder(parent.getBind<ItemSubHealthRightsBinding>(layoutResId))
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    inner class MyViewHolder(view: ItemSubHealthRightsBinding) :
        BaseBindRecHolder<OrderRight, ItemSubHealthRightsBinding>(view) {
        override fun setData(model: OrderRight, position: Int) {
            dataBind.tvName.text =
                model.rightsName
            // With 3 items, position 2 equals 3 - 1, so its divider is hidden. INVISIBLE keeps the
            // divider's space, so the last row keeps the same height. When lists is null the
            // target is -1, so no row matches.
            if (position == (lists?.size ?: 0) - 1)
                dataBind.view.visibility = View.INVISIBLE
            else
                dataBind.view.visibility = View.VISIBLE
        }

    }


}
