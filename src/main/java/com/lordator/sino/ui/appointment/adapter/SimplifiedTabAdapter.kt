/*
 * Lists departments as tabs with one highlighted, choosing between two row layouts by how many
 * departments there are. getItemViewType returns the same type for every row, so the whole list
 * switches layout together. createHolder builds the matching holder for that type. setClick
 * rewrites every item's isSelect flag before redrawing, so each holder restyles itself from that
 * flag.
 */
package com.lordator.sino.ui.appointment.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemSimplifiedListLayout2Binding
import com.lordator.sino.databinding.ItemSimplifiedListLayoutBinding
import com.lordator.sino.ui.appointment.model.SimpleDeptBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class SimplifiedTabAdapter : BaseBindRecAdapter<SimpleDeptBean>() {
    /**
     * The type depends only on list size. Three or more departments give type 1 (the second
     * layout, LinearLayoutHolder) for every row, while two, one or a null list give type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if ((lists?.size ?: 0) > 2) 1 else 0
    }

    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            0 -> R.layout.item_simplified_list_layout
            else -> R.layout.item_simplified_list_layout2
        }
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<SimpleDeptBean, *> {
        return if (viewType == 0) {
            DoctorChildHolder(parent.getBind(layoutResId))
        } else {
            LinearLayoutHolder(parent.getBind(layoutResId))
        }
    }

    /**
     * Clears every flag and then sets item p, so at most one item stays selected. p must be a
     * valid index, because get on a non-null list throws outside its range.
     */
    fun setClick(p: Int) {
        lists?.forEach {
            it.isSelect = false
        }
        lists?.get(p)?.run {
            isSelect = true
        }
        notifyDataSetChanged()
    }


    class DoctorChildHolder(itemView: ItemSimplifiedListLayoutBinding) :
        BaseBindRecHolder<SimpleDeptBean, ItemSimplifiedListLayoutBinding>(itemView) {
        /**
         * Both branches set size, colour, typeface and indicator visibility so a recycled row
         * drops the style of its previous item. The selected tab is 1 sp larger than the others.
         */
        override fun setData(model: SimpleDeptBean, position: Int) {
            dataBind.tvDeptName.text = model.deptName
            if (model.isSelect) {
                dataBind.tvDeptName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                dataBind.tvDeptName.setTextColor(Color.parseColor("#1A327C"))
                dataBind.tvDeptName.typeface = Typeface.DEFAULT_BOLD
                dataBind.viewSelect.visibility = View.VISIBLE
            } else {
                dataBind.tvDeptName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                dataBind.tvDeptName.setTextColor(Color.parseColor("#375A85"))
                dataBind.tvDeptName.typeface = Typeface.DEFAULT
                dataBind.viewSelect.visibility = View.GONE
            }

        }
    }

    class LinearLayoutHolder(itemView: ItemSimplifiedListLayout2Binding) :
        BaseBindRecHolder<SimpleDeptBean, ItemSimplifiedListLayout2Binding>(itemView) {
        /**
         * Same styling as DoctorChildHolder except text size, which this layout never changes.
         */
        override fun setData(model: SimpleDeptBean, position: Int) {
            dataBind.tvDeptName.text = model.deptName
            if (model.isSelect) {
                dataBind.tvDeptName.setTextColor(Color.parseColor("#1A327C"))
                dataBind.tvDeptName.typeface = Typeface.DEFAULT_BOLD
                dataBind.viewSelect.visibility = View.VISIBLE
            } else {
                dataBind.tvDeptName.setTextColor(Color.parseColor("#375A85"))
                dataBind.tvDeptName.typeface = Typeface.DEFAULT
                dataBind.viewSelect.visibility = View.GONE
            }

        }

    }

}
