/*
 * Shows HosListModel items in item_patient_view rows and sends two row taps to one listener: tvGo
 * goes to goClick and llLocation goes to locationClick, each with the row's position. The base
 * collectHolder runs first, and then the handlers are attached. A null listener from
 * setLocationListener makes both taps do nothing.
 */
package com.lordator.sino.ui.appointment.adapter

import com.lordator.sino.R
import com.lordator.sino.bean.desk.HosListModel
import com.lordator.sino.databinding.ItemPatientViewBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder

class PatientAdapter : BaseBindRecAdapter<HosListModel>() {

    private var itemClickListener4: ItemLClickListener? = null

    override fun collectHolder(holder: BaseBindRecHolder<HosListModel, *>, position: Int) {
        super.collectHolder(holder, position)
        val dataBind = holder.dataBind
        if(dataBind is ItemPatientViewBinding){
            // Both lambdas keep the position given at this bind, so a row must be rebound before
            // its reported index changes.
            dataBind.tvGo.singleClick {
                itemClickListener4?.goClick(position)
            }
            dataBind.llLocation.singleClick {
                itemClickListener4?.locationClick(position)
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_patient_view

    override fun getVariableId(viewType: Int): Int = 31

    fun setLocationListener(clickListener: ItemLClickListener?) {
        this.itemClickListener4 = clickListener
    }

    interface ItemLClickListener {
        fun locationClick(position: Int)
        fun goClick(position: Int)
    }
}
