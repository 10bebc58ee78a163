/*
 * Shows each department as its name and an icon loaded with ImageLoad, with no selection state or
 * click handling.
 */
package com.lordator.sino.ui.appointment.adapter

import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemAppointmentDepLayoutBinding
import com.lordator.sino.ui.appointment.model.NewDeptBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.getBind

/**
 * 科室列表
 */
class FindAptContentAdapter : BaseBindRecAdapter<NewDeptBean>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_appointment_dep_layout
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
        // getBind inflates layoutResId into the typed binding, and variableId arrives as -1 from
        // getVariableId and is passed on unchanged.
        return ViewHolder(getBind(parent, layoutResId), variableId)
    }

    class ViewHolder(dataBind: ItemAppointmentDepLayoutBinding, variableId: Int) :
        BaseBindRecHolder<NewDeptBean, ItemAppointmentDepLayoutBinding>(dataBind, variableId) {

        override fun setData(model: NewDeptBean, position: Int) {
            // Both views are set on every bind, so a recycled row never keeps the previous
            // department's name or icon.
            dataBind.tvDepartment.text = model.deptName
            ImageLoad.load(model.icon, dataBind.imageIcon)
        }
    }

}
