/*
 * View holder for a department title row in search results; its setData leaves the bound layout
 * untouched, so the row shows only static content.
 */
package com.lordator.sino.ui.onlineSearch.holder

import com.lordator.sino.bean.search.DeptBean
import com.lordator.sino.databinding.ItemSearchTitleBinding
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder

/**
 * 科室头
 */
class OnlineDeptTitleHolder(itemView: ItemSearchTitleBinding) :
    BaseBindRecHolder<DeptBean, ItemSearchTitleBinding>(itemView) {

    override fun setData(model: DeptBean, position: Int) {

    }
}
