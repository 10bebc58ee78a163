/*
 * Shows search history entries, one text row per SearchBean, in a single layout. createHolder
 * wraps the binding from getBind in a SearchHistoryHolder, which writes the entry's searchName
 * into its text view.
 */
package com.lordator.sino.ui.main.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.search.SearchBean
import com.lordator.sino.databinding.ItemHistoryViewBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

/**
 * 搜索历史记录
 */
class SearchTeachAdapter : BaseBindRecAdapter<SearchBean>() {


    override fun getLayoutResId(viewType: Int): Int =
        R.layout.item_history_view

    class SearchHistoryHolder(itemView: ItemHistoryViewBinding) :
        BaseBindRecHolder<SearchBean, ItemHistoryViewBinding>(itemView) {
        override fun setData(model: SearchBean, position: Int) {
            // A null name is shown as empty text, so a reused row does not keep a previous entry.
            dataBind.tvHistoryName.text = model.searchName ?: ""
        }
    }

    /**
     * -1 is returned because the holder sets its text directly.
     */
    override fun getVariableId(viewType: Int): Int = -1
    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<SearchBean, *> {
        return SearchHistoryHolder(
            getBind(
                parent,
                layoutResId
            )
        )
    }

}
