/*
 * Shows doctors grouped under titles, each group row holding a nested vertical list run by
 * DoctorChildAdapter. setData writes the title and hands the group's beans to that child adapter.
 * collectHolder forwards child taps through OnChildItemListener as a group position and a child
 * position, which getChildData can turn back into a NewDocBean.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.bean.main.DoctorGroupBean
import com.lordator.sino.databinding.ItemDoctorGroupBinding
import com.lordator.sino.ui.appointment.model.NewDocBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class DoctorGroupAdapter : BaseBindRecAdapter<DoctorGroupBean>() {
    private var childItemListener: OnChildItemListener? = null

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_doctor_group
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<DoctorGroupBean, *> {
        return NormalHolder(getBind(parent, layoutResId))
    }

    override fun collectHolder(holder: BaseBindRecHolder<DoctorGroupBean, *>, position: Int) {
        super.collectHolder(holder, position)
        // Only NormalHolder has a nested adapter, and the group position captured here goes out
        // with every child click from this row.
        if (holder is NormalHolder) {
            holder.childAdapter?.setOnItemClickListener {
                childItemListener?.childClick(position, it)
            }
        }
    }

    class NormalHolder(itemView: ItemDoctorGroupBinding) :
        BaseBindRecHolder<DoctorGroupBean, ItemDoctorGroupBinding>(itemView) {
        internal var childAdapter: DoctorChildAdapter? = null

        /**
         * The layout manager and child adapter are built once per holder, so a recycled row only
         * swaps its list in setData.
         */
        init {
            dataBind.recChild.layoutManager = LinearLayoutManager(mContext)
            childAdapter = DoctorChildAdapter()
            dataBind.recChild.adapter = childAdapter
        }

        override fun setData(model: DoctorGroupBean, position: Int) {
            dataBind.tvTitle.text = (model.title ?: "")
            childAdapter?.setData(model.beans)
        }

    }

    /**
     * 获取子项信息
     */
    fun getChildData(groupPosition: Int, childPosition: Int): NewDocBean? {
        // Returns null when the group or its beans is null; childPosition must lie inside that
        // list.
        return getItemData(groupPosition)?.beans?.get(childPosition)
    }

    /**
     * Returns the index of the first group whose title equals sort, so titles [A, B] with sort B
     * give 1. It returns -1 for a null or empty list or when nothing matches.
     */
    fun getPositionForSelection(sort: String): Int {
        if (lists.isNullOrEmpty()) return -1
        lists?.forEachIndexed { position, bean ->
            if (bean.title == sort) {
                return position
            }
        }
        return -1
    }

    fun setOnChildItemListener(onChildItemListener: OnChildItemListener) {
        this.childItemListener = onChildItemListener
    }

    interface OnChildItemListener {
        fun childClick(groupPosition: Int, childPosition: Int)
    }

}
