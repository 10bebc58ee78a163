/*
 * Binds each AppointBean into the item_appoint_select row layout through the shared base binding
 * adapter, using a fixed variable id.
 */
package com.lordator.sino.ui.appointment.adapter

import com.lordator.sino.R
import com.lordator.sino.bean.appoint.AppointBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter

class AppointSelectAdapter : BaseBindRecAdapter<AppointBean>() {
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_appoint_select

    override fun getVariableId(viewType: Int): Int = 4
}
