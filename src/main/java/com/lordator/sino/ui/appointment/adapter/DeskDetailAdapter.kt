/*
 * Lists doctors in item_desk_doctor and binds each DeskDoctorBean through the fixed variable id
 * 20.
 */
package com.lordator.sino.ui.appointment.adapter

import com.lordator.sino.R
import com.lordator.sino.bean.desk.DeskDoctorBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter

class DeskDetailAdapter : BaseBindRecAdapter<DeskDoctorBean>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_desk_doctor
    }

    override fun getVariableId(viewType: Int): Int {
        return 20
    }
}
