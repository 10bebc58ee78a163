/*
 * Lists past search entries, one row per SearchBean, all using a single layout. The base adapter
 * asks this class for a layout and a variable id per view type and then calls createHolder. Every
 * row gets a SearchHistoryHolder, which writes the entry's name into its text view in setData.
 */
package com.lordator.sino.ui.onlineSearch.adapter

import android.view.ViewGroup

import com.lordator.sino.R
import com.lordator.sino.bean.search.SearchBean
import com.lordator.sino.databinding.ItemHistoryOnlineViewBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class OnlineSearchHistoryAdapter : BaseBindRecAdapter<SearchBean>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_history_online_view
    }

    override fun getVariableId(viewType: Int): Int {
        // The same value is returned for every view type; the holder fills its view itself in
        // setData.
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<SearchBean, *> {
        return SearchHistoryHolder(getBind(parent, layoutResId))
    }


    class SearchHistoryHolder(itemView: ItemHistoryOnlineViewBinding) :
        BaseBindRecHolder<SearchBean, ItemHistoryOnlineViewBinding>(itemView) {
        override fun setData(model: SearchBean, position: Int) {
            // A null name is shown as empty text, so a recycled row does not keep the previous
            // entry's name.
            dataBind.tvHistoryName.text = model.searchName ?: ""
        }

    }
}
