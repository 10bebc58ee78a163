/*
 * Lists past search terms, one SearchBean per row. Each row shows the term cut to ten characters.
 * The adapter also holds a position callback, set through setItemDeleteListener, that other code
 * can read from itemPosition.
 */
package com.lordator.sino.ui.search.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.search.SearchBean
import com.lordator.sino.databinding.ItemHistoryViewBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class SearchHistoryAdapter : BaseBindRecAdapter<SearchBean>() {
    /**
     * Holds the callback passed to setItemDeleteListener. It is null until that is called.
     */
    var itemPosition: ((position: Int) -> Unit)? = null
    override fun getVariableId(viewType: Int): Int {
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

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_history_view
    }

    /**
     * 设置删除的点击事件
     * @param item Function1<Int, Unit>
     */
    fun setItemDeleteListener(item: ((position: Int) -> Unit)?) {
        this.itemPosition = item
    }

    override fun onBindViewHolder(holder: BaseBindRecHolder<SearchBean, *>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    /**
     * 搜索历史的ViewHolder
     * @property itemView ItemHistoryViewBinding
     */
    class SearchHistoryHolder(itemView: ItemHistoryViewBinding) :
        BaseBindRecHolder<SearchBean, ItemHistoryViewBinding>(itemView) {
        override fun setData(model: SearchBean, position: Int) {
            // Names longer than 10 characters are cut. A 12-character name becomes its first 10
            // characters plus "...", which is 13 characters. A name of exactly 10 stays whole, and
            // a null name shows as empty text.
            val name = if ((model.searchName?.length ?: 0) > 10) {
                model.searchName!!.substring(0, 10) + "..."
            } else {
                model.searchName ?: ""
            }
            dataBind.tvHistoryName.text = name
        }
    }
}
