/*
 * Lists departments in item_desk_view and binds each DeptModel through the fixed variable id 18.
 */
package com.lordator.sino.ui.appointment.adapter

import com.lordator.sino.R
import com.lordator.sino.bean.hos.DeptModel
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter

class DeskAdapter : BaseBindRecAdapter<DeptModel>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_desk_view
    }

    override fun getVariableId(viewType: Int): Int {
        return 18
    }
}
