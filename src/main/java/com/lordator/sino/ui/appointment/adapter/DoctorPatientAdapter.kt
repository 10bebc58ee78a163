/*
 * Lists hospital doctors with layout item_doctor_patient_view and variable id 30, leaving holder
 * creation to BaseBindRecAdapter. The only added behaviour is the tvGo button, which reports its
 * row position through ItemLClickListener.
 */
package com.lordator.sino.ui.appointment.adapter

import com.lordator.sino.R
import com.lordator.sino.bean.doctor.HosDoctorListModel
import com.lordator.sino.databinding.ItemDoctorPatientViewBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder

class DoctorPatientAdapter : BaseBindRecAdapter<HosDoctorListModel>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_doctor_patient_view
    }

    override fun getVariableId(viewType: Int): Int {
        return 30
    }


    override fun collectHolder(holder: BaseBindRecHolder<HosDoctorListModel, *>, position: Int) {
        when (val item = holder.dataBind) {
            is ItemDoctorPatientViewBinding -> {
                // singleClick wraps the tap and sends the position passed at bind time; nothing is
                // sent while itemClickListener2 is null.
                item.tvGo.singleClick {
                    itemClickListener2?.goClick(position)
                }
            }
        }
    }

    private var itemClickListener2: ItemLClickListener? = null

    fun setLocationListener(clickListener: ItemLClickListener?) {
        itemClickListener2 = clickListener
    }

    interface ItemLClickListener {
        fun goClick(position: Int)
    }
}
