/*
 * A section header row in the search results. Its layout is fixed, so setData leaves the DeptBean
 * unused.
 */
package com.lordator.sino.ui.search.holder

import com.lordator.sino.bean.search.DeptBean
import com.lordator.sino.databinding.ItemSearchTitleBinding
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder

class DeptTitleHolder(itemView: ItemSearchTitleBinding) :
    BaseBindRecHolder<DeptBean, ItemSearchTitleBinding>(itemView) {
    override fun setData(model: DeptBean, position: Int) {

    }
}
