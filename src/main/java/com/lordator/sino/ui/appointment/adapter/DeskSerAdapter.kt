/*
 * Shows a list of services where one can be selected. getSerItem both changes the selection and
 * returns the chosen DeskSerBean. DeskSerHolder then draws each row from isSelect and from whether
 * its position is odd.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.desk.DeskSerBean
import com.lordator.sino.databinding.ItemDeskSerBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class DeskSerAdapter : BaseBindRecAdapter<DeskSerBean>() {

    /**
     * Returns null and leaves the selection alone for an empty list or an index outside 0 until
     * size. A null list counts as size 0, so it also gives null. Example: with four items,
     * position 2 clears isSelect on items 0, 1 and 3 and returns item 2. Position 4 returns null.
     * Unlike checkPosition in the other adapters, it refreshes even when the item was already
     * selected.
     */
    fun getSerItem(position: Int): DeskSerBean? {
        if (lists != null && lists?.size == 0) {
            return null
        }
        if (position < lists?.size ?: 0 && position >= 0) {
            lists?.forEachIndexed { index, bean ->
                bean.isSelect = index == position
            }
            notifyDataSetChanged()
            return lists?.get(position)
        }
        return null
    }


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_desk_ser
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<DeskSerBean, *> {
        return DeskSerHolder(
            dataBind = parent.getBind(layoutResId),
            variableId = variableId
        )
    }

    override fun getVariableId(viewType: Int) = -1

    class DeskSerHolder(
        dataBind: ItemDeskSerBinding,
        variableId: Int
    ) : BaseBindRecHolder<DeskSerBean, ItemDeskSerBinding>(
        dataBind = dataBind,
        variableId = variableId
    ) {
        /**
         * The if-expression also sets rlSer's background as a side effect. A selected row shows
         * igSer with shape_ser_select, and any other row hides it with shape_ser_normal.
         */
        override fun setData(model: DeskSerBean, position: Int) {
            dataBind.igSer.visibility = if (model.isSelect) {
                dataBind.rlSer.setBackgroundResource(R.drawable.shape_ser_select)
                View.VISIBLE
            } else {
                dataBind.rlSer.setBackgroundResource(R.drawable.shape_ser_normal)
                View.GONE
            }
            // viewLine is shown only at odd positions. Example: rows 1 and 3 show it, rows 0 and 2
            // hide it.
            dataBind.viewLine.visibility = if (position % 2 != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            dataBind.tvSer.text = model.servName ?: ""
        }
    }
}
