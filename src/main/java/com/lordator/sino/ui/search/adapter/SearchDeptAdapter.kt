/*
 * Lists departments as search rows using one layout, filling each row with the department name and
 * its icon.
 */
package com.lordator.sino.ui.search.adapter

import android.view.ViewGroup

import com.lordator.sino.R
import com.lordator.sino.databinding.ItemSearchDeptLayoutBinding
import com.lordator.sino.ui.appointment.model.NewDeptBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.getBind

class SearchDeptAdapter: BaseBindRecAdapter<NewDeptBean>() {
    /**
     * Every view type gets the same layout, so the list has a single kind of row.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_search_dept_layout
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<NewDeptBean, *> = SearchHistoryHolder(parent.getBind(layoutResId))

    class SearchHistoryHolder(itemView: ItemSearchDeptLayoutBinding) : BaseBindRecHolder<NewDeptBean, ItemSearchDeptLayoutBinding>(itemView) {
        // The name goes straight into the text view, and the icon value is handed to
        // ImageLoad.load together with the image view.
        override fun setData(model: NewDeptBean, position: Int) {
            dataBind.tvDepartment.text = model.deptName
            val icon = model.icon
            ImageLoad.load(icon, dataBind.imageIcon)
        }

    }
}
