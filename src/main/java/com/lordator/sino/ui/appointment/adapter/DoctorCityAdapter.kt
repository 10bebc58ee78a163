/*
 * Lists cities for choosing one at a time, keeping the selection in each model's isSelect flag.
 * checkPosition moves the selection and reports a model only when it newly became selected.
 * positionCheck reads the selected index back. DoctorCityHolder draws the rows from the same flag.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.ViewGroup

import com.lordator.sino.R
import com.lordator.sino.bean.doctor.DoctorCityHosModel
import com.lordator.sino.databinding.ItemDoctorCityViewBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class DoctorCityAdapter : BaseBindRecAdapter<DoctorCityHosModel>() {
    // Selects the given position; returns the model only if it was not selected before
    fun checkPosition(position: Int): DoctorCityHosModel? {
        var hosModel: DoctorCityHosModel? = null
        // Example: if row 2 is selected, checkPosition(2) returns null without a refresh, while
        // checkPosition(1) selects row 1, clears row 2 and returns row 1's model. A position
        // outside the list clears every flag and returns null.
        lists?.forEachIndexed { index, model ->
            if (index == position) {
                if (!model.isSelect) {
                    hosModel = model
                }
                model.isSelect = true
            } else {
                model.isSelect = false
            }
        }
        // Rows are redrawn only when the selection actually changed.
        if (hosModel != null) {
            notifyDataSetChanged()
        }
        return hosModel
    }

   override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<DoctorCityHosModel, *> {
        val binding = getBind<ItemDoctorCityViewBinding>(
            parent,
            layoutResId
        )
        return DoctorCityHolder(binding, variableId)
    }

 override fun getVariableId(viewType: Int): Int {
        return 12
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_doctor_city_view
    }

    val positionCheck: Int
        get() {
            // Returns the first selected index, and 0 also when nothing is selected or the list is
            // null.
            lists?.forEachIndexed {index, model ->
                if (model.isSelect) {
                    return index
                }
            }
            return 0
        }
}
