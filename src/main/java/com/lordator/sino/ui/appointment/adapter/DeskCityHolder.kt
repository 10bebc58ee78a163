/*
 * Draws one city row, showing selection through tvName's colors. It calls super.setData first and
 * then overrides the text color, background and text.
 */
package com.lordator.sino.ui.appointment.adapter

import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.bean.desk.CityHosModel
import com.lordator.sino.databinding.ItemAppointSideBinding
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder

class DeskCityHolder(
    dataBind: ItemAppointSideBinding,
    variableId: Int
) : BaseBindRecHolder<CityHosModel, ItemAppointSideBinding>(
    dataBind = dataBind,
    variableId = variableId
) {
    /**
     * A selected row gets black_33 text on white; any other row gets white_b2 on window_bg. A null
     * city shows as empty text.
     */
    override fun setData(model: CityHosModel, position: Int) {
        super.setData(model, position)
        if (model.isSelect) {
            dataBind.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.black_33))
            dataBind.tvName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            dataBind.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white_b2))
            dataBind.tvName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.window_bg))
        }
        dataBind.tvName.text = model.city ?: ""
    }


}
