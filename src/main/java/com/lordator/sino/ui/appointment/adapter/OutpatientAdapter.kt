/*
 * Shows HosDetailModel items in item_out_patient_view rows through the shared binding adapter
 * base, and turns a tap on a row's tvGo view into goClick with that row's position. The single
 * receiver comes from setLocationListener, and while it is null, taps do nothing.
 */
package com.lordator.sino.ui.appointment.adapter

import com.lordator.sino.R
import com.lordator.sino.bean.desk.HosDetailModel
import com.lordator.sino.databinding.ItemOutPatientViewBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder

class OutpatientAdapter : BaseBindRecAdapter<HosDetailModel>() {

    private var itemClickListener3: ItemLClickListener? = null
    override fun collectHolder(holder: BaseBindRecHolder<HosDetailModel, *>, position: Int) {
        val dataBind = holder.dataBind
        if (dataBind is ItemOutPatientViewBinding) {
            // The reported index is the position captured at this bind, not one read at tap time.
            dataBind.tvGo.singleClick {
                itemClickListener3?.goClick(position)
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_out_patient_view

    override fun getVariableId(viewType: Int): Int = 48

    fun setLocationListener(clickListener: ItemLClickListener?) {
        this.itemClickListener3 = clickListener
    }

    interface ItemLClickListener {
        fun goClick(position: Int)
    }
}
