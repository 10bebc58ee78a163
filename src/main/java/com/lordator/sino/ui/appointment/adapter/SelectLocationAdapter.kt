/*
 * Shows HosListBean city names as a single-choice list whose highlight comes from each item's
 * isSelect flag. setClick clears every flag, marks at most one item and redraws all rows.
 * ViewHolder then restyles a row from its flag on every bind.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lordator.sino.R
import com.lordator.sino.databinding.ItemSelectOptLocationLayoutBinding
import com.lordator.sino.ui.appointment.model.HosListBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class SelectLocationAdapter : BaseBindRecAdapter<HosListBean>(){
    override fun createHolder(
        parent: ViewGroup, viewType: Int, layoutResId: Int, variableId: Int
    ): BaseBindRecHolder<HosListBean, *> {
        return ViewHolder(
            getBind(parent, layoutResId) as ItemSelectOptLocationLayoutBinding,
            variableId
        )
    }
    class ViewHolder(
        dataBind: ItemSelectOptLocationLayoutBinding,
        variableId: Int,
    ) :
        BaseBindRecHolder<HosListBean, ItemSelectOptLocationLayoutBinding>(dataBind, variableId) {
        override fun setData(model: HosListBean, position: Int) {
            dataBind.tvTitle.text = model.cityName
            // Selected rows get a white background with black_15 text, and other rows get black_F4
            // with black_67 text.
            dataBind.llLocation.setBackgroundColor( if(model.isSelect) ContextCompat.getColor(mContext,
                R.color.white) else ContextCompat.getColor(mContext,
                R.color.black_F4))
            dataBind.tvTitle. setTextColor(
                if(model.isSelect) ContextCompat.getColor(mContext,
                    R.color.black_15)else ContextCompat.getColor(mContext,
                    R.color.black_67))

        }

    }
    override fun getLayoutResId(viewType: Int): Int {
     return R.layout.item_select_opt_location_layout
    }

    override fun getVariableId(viewType: Int): Int =-1

    fun setClick(position: Int) {
        lists?.forEach {
            it.isSelect = false
        }
        // getOrNull skips an index outside the list, so setClick(5) on three items, or
        // setClick(-1), leaves none selected instead of throwing.
        lists?.getOrNull(position)?.isSelect = true
        notifyDataSetChanged()
    }

}
