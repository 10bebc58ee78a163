/*
 * Binds DoctorModel items to layout_doctor_item_view through BaseBindRecAdapter, using variable id
 * 24 for every view type.
 */
package com.lordator.sino.ui.main.adapter

import com.lordator.sino.R
import com.lordator.sino.bean.hos.DoctorModel
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter

class DoctorAdapter : BaseBindRecAdapter<DoctorModel>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.layout_doctor_item_view
    }

    override fun getVariableId(viewType: Int): Int {
        return 24
    }
}
