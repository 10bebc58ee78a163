/*
 * Shows a row of date cells with one cell highlighted as selected. The highlight lives in each
 * ItemDateBean's isSelect flag, and selectPosition holds the current index. setClickPosition moves
 * the flag from the old index to the new one and redraws every row. ContentHolder.setData then
 * reads isSelect and isNumber to pick the background, the text colours and the number label.
 * getClickItem reads the flags back rather than the index.
 */
package com.lordator.sino.ui.appointment.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemNewAppointmentLayoutBinding
import com.lordator.sino.ui.appointment.model.ItemDateBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class SimTitleAdapter : BaseBindRecAdapter<ItemDateBean>() {
    /**
     * Index of the item last marked selected. setClickPosition clears that item's flag, so this
     * must match the flagged item for only one cell to stay highlighted.
     */
    var selectPosition = 0

    /**
     * Clicking the current index does nothing. Otherwise, for example moving from 0 to 3, item 3
     * is flagged, item 0 is unflagged and every row is rebound. If either lookup yields null, that
     * step is skipped, but selectPosition still becomes p.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setClickPosition(p: Int) {
        if (p == selectPosition) {
            return
        }
        getItemData(p)?.run {
            isSelect = true
        }
        getItemData(selectPosition)?.run {
            isSelect = false
        }
        selectPosition = p
        notifyDataSetChanged()
    }

    /**
     * Scans the flags instead of using selectPosition, and returns null when the list is null or
     * no item is flagged.
     */
    fun getClickItem(): ItemDateBean? {
        return lists?.firstOrNull { it.isSelect }
    }

    inner class ContentHolder(view: ItemNewAppointmentLayoutBinding) :
        BaseBindRecHolder<ItemDateBean, ItemNewAppointmentLayoutBinding>(view) {

        override fun setData(model: ItemDateBean, position: Int) {
            dataBind.tvWeek.text = model.weekend
            dataBind.tvDateTime.text = model.time
            if (model.isSelect) {
                dataBind.llContent.background = ContextCompat.getDrawable(
                    mContext, R.drawable.shape_appointment_title_bg2
                )
                dataBind.tvDateTime.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                dataBind.tvWeek.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                dataBind.tvHaveNumber.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                dataBind.llContent.background = ContextCompat.getDrawable(
                    mContext, R.drawable.shape_appointment_title_bg
                )
                // On an unselected cell, this date colour is overridden below when isNumber is
                // false, so the date and number texts end up in the same A3 colour.
                dataBind.tvDateTime.setTextColor(ContextCompat.getColor(mContext, R.color.black_17))
                dataBind.tvWeek.setTextColor(ContextCompat.getColor(mContext, R.color.black_5c))
                if (model.isNumber) {
                    dataBind.tvHaveNumber.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.black_15
                        )
                    )
                } else {
                    dataBind.tvDateTime.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.black_A3
                        )
                    )
                    dataBind.tvHaveNumber.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.black_A3
                        )
                    )
                }
            }
            // The label text is set in both branches so a recycled row never keeps the previous
            // item's label.
            if (model.isNumber) {
                dataBind.tvHaveNumber.text = mContext.getString(R.string.have_cal_number)
            } else {
                dataBind.tvHaveNumber.text = ""
            }
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<ItemDateBean, *> {
        // variableId is ignored, since getVariableId returns -1 and the row is filled through the
        // binding in setData.
        return ContentHolder(parent.getBind(layoutResId))
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_new_appointment_layout
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }
}
