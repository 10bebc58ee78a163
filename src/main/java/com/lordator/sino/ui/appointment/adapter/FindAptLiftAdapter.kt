/*
 * Department list with one highlighted row. setClickPosition moves the isSelect flag from the old
 * index to the new one, stores the new index in selectPosition and redraws every row, and setData
 * styles each row from that flag.
 */
package com.lordator.sino.ui.appointment.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemFindAppointmentLayoutBinding
import com.lordator.sino.ui.appointment.model.NewDeptBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

/**
 * 科室列表
 */
class FindAptLiftAdapter : BaseBindRecAdapter<NewDeptBean>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_find_appointment_layout
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<NewDeptBean, *> {
        return ViewHolder(getBind(parent, layoutResId), variableId)
    }

    class ViewHolder(dataBind: ItemFindAppointmentLayoutBinding, variableId: Int) :
        BaseBindRecHolder<NewDeptBean, ItemFindAppointmentLayoutBinding>(dataBind, variableId) {

        override fun setData(model: NewDeptBean, position: Int) {
            // Selected rows get a background and black_15 text, and the first row uses its own
            // drawable, so position 0 looks different from later rows when selected. Unselected
            // rows clear the background and use black_67, which resets recycled views.
            if (model.isSelect) {
                dataBind.constraint.background = if (position == 0) {
                    ContextCompat.getDrawable(mContext, R.drawable.shape_find_frist_app_bg)
                } else {
                    ContextCompat.getDrawable(mContext, R.drawable.shape_find_app_bg)
                }
                dataBind.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black_15))
            } else {
                dataBind.constraint.background = null
                dataBind.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black_67))
            }
            dataBind.tvTitle.text = model.deptName
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setClickPosition(position: Int) {
        // Clicking the row that is already selected does nothing. With selectPosition 0, a click
        // on 2 sets item 2 to true and item 0 to false, sets selectPosition to 2, then redraws all
        // rows.
        if (position == selectPosition) return
        getItemData(position)?.isSelect = true
        getItemData(selectPosition)?.isSelect = false
        selectPosition = position
        notifyDataSetChanged()
    }

    /**
     * Starts at 0, so the first move clears item 0's flag whether or not it was set.
     */
    var selectPosition: Int = 0
}
