/*
 * Binds one city row, drawing it in one colour pair when its model's isSelect flag is set and
 * another when it is not. super.setData runs first, and the colours are then applied by hand.
 */
package com.lordator.sino.ui.appointment.adapter

import androidx.core.content.ContextCompat

import com.lordator.sino.R
import com.lordator.sino.bean.doctor.DoctorCityHosModel
import com.lordator.sino.databinding.ItemDoctorCityViewBinding
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder

class DoctorCityHolder(dataBind: ItemDoctorCityViewBinding, variableId: Int) :
    BaseBindRecHolder<DoctorCityHosModel, ItemDoctorCityViewBinding>(dataBind, variableId) {
    override fun setData(model: DoctorCityHosModel, position: Int) {
        super.setData(model, position)
        // Both branches set the text and background colours, so a recycled row never keeps the
        // highlight from a previously selected city.
        if (model.isSelect) {
            dataBind!!.tvName.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.black_33
                )
            )
            dataBind!!.tvName.setBackgroundColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.white
                )
            )
        } else {
            dataBind!!.tvName.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.white_b2
                )
            )
            dataBind!!.tvName.setBackgroundColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.window_bg
                )
            )
        }
    }
}
