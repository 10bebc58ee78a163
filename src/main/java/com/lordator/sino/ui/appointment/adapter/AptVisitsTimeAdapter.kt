/*
 * Lists ServiceDateBean time slots, each showing its start time in either a selected or a normal
 * style. setClickPosition keeps at most one isSelect flag set and redraws the list.
 */
package com.lordator.sino.ui.appointment.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemVisitsTimeLayoutBinding
import com.lordator.sino.ui.appointment.model.ServiceDateBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class AptVisitsTimeAdapter : BaseBindRecAdapter<ServiceDateBean>() {
    /**
     * -1 means nothing is selected; setClickPosition also accepts it to clear the choice.
     */
    var selectPosition = -1

    class MyViewHolder(dataBind: ItemVisitsTimeLayoutBinding, variableId: Int) :
        BaseBindRecHolder<ServiceDateBean, ItemVisitsTimeLayoutBinding>(dataBind, variableId) {
        override fun setData(model: ServiceDateBean, position: Int) {
            super.setData(model, position)
            // Drops the last three characters of startTime, so a value like "09:30:00" shows as
            // "09:30"; a string shorter than three characters throws.
            dataBind.tvServiceTitle.text =
                model.startTime.substring(0, model.startTime.length - 3)
            dataBind.llService.background =
                if (model.isSelect) ContextCompat.getDrawable(
                    mContext, R.drawable.shape_visits_select
                ) else ContextCompat.getDrawable(mContext, R.drawable.shape_visits_nomal)
            dataBind.tvServiceTitle.setTextColor(
                if (model.isSelect) ContextCompat.getColor(mContext, R.color.black_15) else
                    ContextCompat.getColor(mContext, R.color.black_66)
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setClickPosition(position: Int) {
        // A repeat of the current non-negative position returns early, while -1 always passes
        // through and clears every flag. Otherwise all flags are cleared before the new one is
        // set; e.g. 2 after 0 leaves only item 2 selected.
        if (selectPosition == position && position != -1)
            return
        this.selectPosition = position
        lists?.forEach {
            it.isSelect = false
        }
        if (position != -1)
            getItemData(position)?.isSelect = true
        notifyDataSetChanged()
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<ServiceDateBean, *> {
        return MyViewHolder(
            parent.getBind(layoutResId), variableId
        )
    }

    override fun getVariableId(viewType: Int): Int = -1

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_visits_time_layout

}
