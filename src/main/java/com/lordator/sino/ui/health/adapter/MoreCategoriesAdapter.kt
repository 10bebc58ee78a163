/*
 * Lists category groups, each row holding a three-column grid of its children drawn by
 * MoreCategoriesChildAdapter. Selection is one isChick flag on the child beans, single across all
 * groups. A tap in a child grid calls later() to move that flag, and sure() reads it back.
 * collectHolder also forwards group and child indexes to an optional OnChildItemListener.
 */
package com.lordator.sino.ui.health.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.lordator.sino.R
import com.lordator.sino.databinding.ItemMoreCategoriesBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.health.mode.MoreCategoriesBean
import com.lordator.sino.ui.health.mode.MoreCategoriesChildBean
import com.lordator.sino.utils.L
import com.lordator.sino.utils.getBind

/**
 * 更多分类的 Adapter
 *
 * */
class MoreCategoriesAdapter : BaseBindRecAdapter<MoreCategoriesBean>() {
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_more_categories

    override fun getVariableId(viewType: Int): Int = -1

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int,
    ): BaseBindRecHolder<MoreCategoriesBean, *> {
        val bind = parent.getBind<ItemMoreCategoriesBinding>(layoutResId)
        return NormalHolder(bind)
    }

    /**
     *  负责绑定容器中的数据到 grouItem_wiew
     * */
    inner class NormalHolder(itemView: ItemMoreCategoriesBinding) :
        BaseBindRecHolder<MoreCategoriesBean, ItemMoreCategoriesBinding>(itemView) {
        /**
         * Each group row owns one child adapter, created once per holder and reused as the holder
         * is rebound to other groups.
         */
        internal var childAdapter: MoreCategoriesChildAdapter? = null

        init {
            dataBind.recChild.layoutManager = GridLayoutManager(mContext, 3)
            childAdapter = MoreCategoriesChildAdapter()
            dataBind.recChild.adapter = childAdapter
            // A tap on any child cell makes that cell the only selection across all groups.
            childAdapter?.setItemClick {
               later(it)
            }
        }

        override fun setData(model: MoreCategoriesBean, position: Int) {
            // 设置页面标题
            dataBind.tvTitle.text = model.title ?: ""
            // 设置子列表
            childAdapter?.setData(model.childBean)
        }
    }

    override fun collectHolder(
        holder: BaseBindRecHolder<MoreCategoriesBean, *>,
        position: Int,
    ) {
        super.collectHolder(holder, position)
        if (holder is NormalHolder) {
            // position is captured when the row is bound, so the listener reports that bind's
            // group index together with the child index.
            holder.childAdapter?.setOnItemClickListener {
                childItemListener?.childClick(position, it)
            }
        }
    }

    /** 根据传入的请求参数选择后，将其他选中设置为 false */
    fun later(moreCategoriesChildBean: MoreCategoriesChildBean? = null) {
        lists?.forEach {
            it.childBean?.forEach {
                it.isChick = false
            }
        }
        moreCategoriesChildBean?.isChick = true
        notifyDataSetChanged()
    }

    /** 返回选中子项的 dictionaryValue，没有选中时返回空字符串 */
    fun sure(): String? {
        var category: String? = ""
        lists?.forEach {
            it.childBean?.forEach {
                // If several flags were set, the last in group and child order would win; a
                // selected child whose dictionaryValue is null yields null.
                if (it.isChick) {
                    category = it.dictionaryValue
                }
            }
        }
        return category
    }

    /**
     * 返回标题与 sort 相同的第一个分组位置，没有时返回 -1
     * */
    fun getPositionForSelection(sort: String): Int {
        val list = lists
        if (list.isNullOrEmpty()) {
            return -1
        }
        for (i in 0..list.size - 1) {
            val mContent: MoreCategoriesBean = list[i]
            // Groups without a title are skipped, and the match is exact and case-sensitive:
            // titles [null, "A", "B"] with sort "B" return 2.
            if (mContent.title.isNullOrEmpty()) {
                continue
            } else if (mContent.title == sort) {
                L.d("ForSelection", "title:${mContent.title!!}")
                return i
            }
        }
        return -1
    }

    private var childItemListener: OnChildItemListener? = null

    interface OnChildItemListener {
        fun childClick(groupPosition: Int, childPosition: Int)
    }

    fun setOnChildItemListener(listener: OnChildItemListener) {
        this.childItemListener = listener
    }
}
