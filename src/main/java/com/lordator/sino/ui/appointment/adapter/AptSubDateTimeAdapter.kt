/*
 * Draws one day cell of the calendar grid: the day number, a background chosen by isSelect, and a
 * hint line. The hint's text and colour come from isNumber, isCanAdd, aptType and the adapter-wide
 * type. AppointmentDateTimeAdapter fills it, setting type before the day list and reading
 * getItemData back to check isExpire on taps.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemSubAptSubDateTimeLayoutBinding
import com.lordator.sino.ui.appointment.model.ItemDateBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class AptSubDateTimeAdapter : BaseBindRecAdapter<ItemDateBean>() {
    /**
     * Read by every holder on bind; only the value 1 enables the isCanAdd hint and the aptType 2
     * hint.
     */
    var type = 0

    inner class MyViewHolder(containerView: ItemSubAptSubDateTimeLayoutBinding) :
        BaseBindRecHolder<ItemDateBean, ItemSubAptSubDateTimeLayoutBinding>(containerView) {
        override fun setData(model: ItemDateBean, position: Int) {
            dataBind.tvTIme.text = model.day.toString()
            // tips starts empty and colorId starts white, which a selected cell keeps because the
            // selected branch never changes colorId.
            var tips = ""
            var colorId = R.color.white
            // Branch order sets priority: an isNumber day whose aptType is not 2 shows the number
            // hint even when isCanAdd is true, and aptType 2 only gets the service hint when type
            // is 1.
            if (model.isSelect) {
                //是号源日（是否为原来的排班，是否为挂号类型）
                if (model.isNumber && model.aptType != 2)
                    tips = mContext.getString(R.string.have_cal_number)
                //自动增号（是否为自动增号，是否为服务类型）
                else if ((type == 1) && (model.isCanAdd == true) && (model.aptType != 2))
                    tips = mContext.getString(R.string.have_cal_number_add)
                else if ((type == 1) && (model.isNumber || model.isCanAdd == true) && (model.aptType == 2))
                    tips = mContext.getString(R.string.ser_kf)

                dataBind.llDateTime.background =
                    ContextCompat.getDrawable(mContext, R.drawable.shape_appointment_title_bg2)
                dataBind.tvTIme.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                // Unselected cells reset tvIsNumber to visible and the day number to black_17
                // because RecyclerView reuses holders across days.
                dataBind.llDateTime.background =
                    ContextCompat.getDrawable(mContext, R.drawable.shape_back_6)
                dataBind.tvIsNumber.visibility = View.VISIBLE
                dataBind.tvTIme.setTextColor(ContextCompat.getColor(mContext, R.color.black_17))
                if (model.isNumber && model.aptType != 2) {
                    tips = mContext.getString(R.string.have_cal_number)
                    colorId = R.color.black_15
                } else if (type == 1 && (model.isCanAdd == true) && (model.aptType != 2)) {
                    tips = mContext.getString(R.string.have_cal_number_add)
                    colorId = R.color.black_A3
                } else if (type == 1 && (model.isNumber || model.isCanAdd == true) && (model.aptType == 2)) {
                    tips = mContext.getString(R.string.ser_kf)
                    colorId = R.color.black_15
                } else {
                    dataBind.tvTIme.setTextColor(ContextCompat.getColor(mContext, R.color.black_A3))
                    colorId = R.color.black_A3
                }
            }
            // Expiry overrides every branch above, even on a selected cell: the hint is cleared
            // and the day number dimmed, while colorId stays as chosen.
            if (model.isExpire) {
                tips = ""
                dataBind.tvTIme.setTextColor(ContextCompat.getColor(mContext, R.color.black_A3))
            }
            // Colour and text are applied once at the end, so each branch only has to pick values.
            dataBind.tvIsNumber.setTextColor(ContextCompat.getColor(mContext, colorId))
            dataBind.tvIsNumber.text = tips
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<ItemDateBean, *> =
        MyViewHolder(parent.getBind(layoutResId))

    override fun getVariableId(viewType: Int): Int = -1

    override fun getLayoutResId(viewType: Int): Int =
        R.layout.item_sub_apt_sub_date_time_layout
}
