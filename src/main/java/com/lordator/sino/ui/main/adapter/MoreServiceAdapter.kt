/*
 * Shows service groups as rows of a title above a nested four-column grid. Each NormalHolder
 * builds its grid and SubServiceAdapter once, in init. Each bind only sets the title and passes
 * the group's serviceMenuList to that nested adapter. setOnChildItemListener stores a group/child
 * click listener, replacing any earlier one.
 */
package com.lordator.sino.ui.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemMoreServiceBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.MoreServiceBean
import com.lordator.sino.utils.getBind

class MoreServiceAdapter : BaseBindRecAdapter<MoreServiceBean>() {
    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_more_service
    }

    override fun createHolder(parent: ViewGroup, viewType: Int, layoutResId: Int, variableId: Int): BaseBindRecHolder<MoreServiceBean, *> {
        return NormalHolder(getBind(parent, layoutResId))
    }

    override fun collectHolder(holder: BaseBindRecHolder<MoreServiceBean, *>, position: Int) {
        // This only delegates to the base implementation.
        super.collectHolder(holder, position)
    }

    class NormalHolder(itemView: ItemMoreServiceBinding) : BaseBindRecHolder<MoreServiceBean, ItemMoreServiceBinding>(itemView) {

        private var subAdapter: SubServiceAdapter? = null

        /**
         * The grid is built once per holder, so a recycled holder reuses the same nested adapter
         * and only its data changes.
         */
        init {
            dataBind.gridView.layoutManager = GridLayoutManager(mContext, 4)
            subAdapter = SubServiceAdapter();
            dataBind.gridView.adapter = subAdapter
        }

        override fun setData(model: MoreServiceBean, position: Int) {
            dataBind.tvTitle.text = model.serviceLabel
            // Each bind replaces the nested grid's items with this group's menu list.
            subAdapter?.setData(model.serviceMenuList)
        }

    }

    // --------子分组点击事件--------

    private var childItemListener: OnChildItemListener? = null

    fun setOnChildItemListener(onChildItemListener: OnChildItemListener) {
        childItemListener = onChildItemListener
    }

    interface OnChildItemListener {
        // @param groupPosition  父类下标
        // @param childPosition  子类下标
        fun childClick(groupPosition: Int, childPosition: Int)
    }
}
