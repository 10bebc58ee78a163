/*
 * Draws one outpatient row and marks selection only through tvName's text and background colors,
 * after super.setData has run.
 */
package com.lordator.sino.ui.appointment.adapter

import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.bean.desk.OutpatientModel
import com.lordator.sino.databinding.ItemAppointDeskPatientBinding
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder

class DeskPatientHolder(
    dataBind: ItemAppointDeskPatientBinding,
    variableId: Int
) : BaseBindRecHolder<OutpatientModel, ItemAppointDeskPatientBinding>(
    dataBind = dataBind,
    variableId = variableId
) {
    /**
     * Selected rows get black_33 text on white; other rows get white_b2 on window_bg. tvName's
     * text is not set here.
     */
    override fun setData(model: OutpatientModel, position: Int) {
        super.setData(model, position)
        if (model.isSelect) {
            dataBind.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.black_33))
            dataBind.tvName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            dataBind.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white_b2))
            dataBind.tvName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.window_bg))
        }
    }
}
