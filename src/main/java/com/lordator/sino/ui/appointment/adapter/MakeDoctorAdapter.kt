/*
 * Lists a doctor's dates, each row showing the date, the weekday and a status label whose text,
 * background and colour depend on isHasSlot.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemMakeDoecTimeLayoutBinding
import com.lordator.sino.ui.appointment.model.DocDateBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class MakeDoctorAdapter : BaseBindRecAdapter<DocDateBean>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_make_doec_time_layout
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<DocDateBean, *> {
        // getBind inflates the row binding, and variableId is not passed, so DoctorChildHolder
        // uses the single-argument base constructor.
        return DoctorChildHolder(getBind(parent, layoutResId))
    }

    class DoctorChildHolder(itemView: ItemMakeDoecTimeLayoutBinding) :
        BaseBindRecHolder<DocDateBean, ItemMakeDoecTimeLayoutBinding>(itemView) {

        override fun setData(model: DocDateBean, position: Int) {
            // Two spaces separate the parts, so date D and weekDay W show as "D  W".
            dataBind.tvDateTime.text =
                model.date + "  " + model.weekDay
            // The true branch uses the go_patient string, the shep_string__reservation_bg drawable
            // and white text. The false branch uses string_Customer_service, the cancel drawable
            // and black_15. Each branch sets all three properties, so a recycled row never keeps
            // the other state's style.
            if (model.isHasSlot) {
                dataBind.tvIsHasSlot.text = mContext.getString(R.string.go_patient)
                dataBind.tvIsHasSlot.background =
                    ContextCompat.getDrawable(mContext, R.drawable.shep_string__reservation_bg)
                dataBind.tvIsHasSlot.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                dataBind.tvIsHasSlot.text = mContext.getString(R.string.string_Customer_service)
                dataBind.tvIsHasSlot.background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shep_string_cancel_reservation_bg
                    )
                dataBind.tvIsHasSlot.setTextColor(ContextCompat.getColor(mContext, R.color.black_15))
            }

        }

    }


}
