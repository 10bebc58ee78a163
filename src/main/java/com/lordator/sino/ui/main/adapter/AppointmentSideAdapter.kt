/*
 * Renders AppointSideBean entries as name cells whose text and background colours show whether
 * each is selected. The holder lets the base class bind first, then picks colours from isSelect,
 * then sets the name. The adapter never changes isSelect itself, so callers must update the beans
 * and rebind to move the highlight.
 */
package com.lordator.sino.ui.main.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.bean.main.AppointSideBean
import com.lordator.sino.databinding.ItemAppointSideBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.L
import com.lordator.sino.utils.getBind

class AppointmentSideAdapter : BaseBindRecAdapter<AppointSideBean>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_appoint_side
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<AppointSideBean, *> =
        AppointSideHolder(getBind(parent, layoutResId))

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    /**
     * Nested rather than inner, so the holder keeps no reference to the adapter and reads only the
     * bean it is given.
     */
    class AppointSideHolder(bind: ItemAppointSideBinding) :
        BaseBindRecHolder<AppointSideBean, ItemAppointSideBinding>(bind) {
        override fun setData(model: AppointSideBean, position: Int) {
            L.d("appointTag", "model:$model")
            super.setData(model, position)
            // Both branches set both the text colour and the background, so a recycled view never
            // keeps the other state's look.
            if (model.isSelect) {
                dataBind.tvName.setTextColor(
                    ContextCompat.getColor(mContext, R.color.black_33)
                )
                dataBind.tvName.setBackgroundColor(
                    ContextCompat.getColor(mContext, R.color.white)
                )
            } else {
                dataBind.tvName.setTextColor(
                    ContextCompat.getColor(mContext, R.color.white_b2)
                )
                dataBind.tvName.setBackgroundColor(
                    ContextCompat.getColor(mContext, R.color.window_bg)
                )
            }
            L.d("appointTag", "name:${model.name}")
            // A null name shows as an empty cell instead of the text "null".
            dataBind.tvName.text = model.name ?: ""
        }

    }
}
