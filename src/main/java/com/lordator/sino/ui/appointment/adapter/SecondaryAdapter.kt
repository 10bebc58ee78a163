/*
 * Shows SDeptListBean department names as tabs and keeps one selection through the isSelect flag
 * on each item. setClickPosition clears every flag, marks the chosen item, stores its index in
 * selectPosition and redraws the whole list. DoctorChildHolder then styles each tab from its own
 * flag only.
 */
package com.lordator.sino.ui.appointment.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lordator.sino.R
import com.lordator.sino.databinding.ItemMakeDocSecondaryLayoutBinding
import com.lordator.sino.ui.appointment.model.SDeptListBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class SecondaryAdapter : BaseBindRecAdapter<SDeptListBean>() {
    /**
     * Holds the last index other than -1 passed to setClickPosition; it stays -1 until the first
     * such call.
     */
    var selectPosition:Int = -1

    override fun createHolder(
        parent: ViewGroup, viewType: Int, layoutResId: Int, variableId: Int
    ): BaseBindRecHolder<SDeptListBean, *> {
        return DoctorChildHolder(
            getBind(parent, layoutResId) as ItemMakeDocSecondaryLayoutBinding
        )
    }

    class DoctorChildHolder(
        itemView: ItemMakeDocSecondaryLayoutBinding
    ) :
        BaseBindRecHolder<SDeptListBean, ItemMakeDocSecondaryLayoutBinding>(itemView) {
        override fun setData(model: SDeptListBean, position: Int) {
            dataBind.tvTabTitle.text = model.deptName
            // A selected tab gets shep_tab_normal_4 with black_15 text, and any other tab gets
            // shep_tab_select_4 with black_83 text.
            dataBind.tvTabTitle.background =
                if (model.isSelect) ContextCompat.getDrawable(mContext, R.drawable.shep_tab_normal_4
                ) else ContextCompat.getDrawable(mContext, R.drawable.shep_tab_select_4)
            dataBind.tvTabTitle.setTextColor(
                if (model.isSelect) ContextCompat.getColor(
                    mContext, R.color.black_15
                )
                else ContextCompat.getColor(mContext, R.color.black_83)
            )
        }
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_make_doc_secondary_layout

    override fun getVariableId(viewType: Int): Int = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setClickPosition(position:Int) {
        lists?.forEach {
            it.isSelect = false
        }
        // Passing -1 leaves every item unselected without resetting selectPosition: after
        // selecting 2 and then calling with -1, no tab is highlighted but selectPosition is still
        // 2.
        if(position!=-1) {
            selectPosition = position
            getItemData(position)?.isSelect = true
        }
        notifyDataSetChanged()
    }
}
