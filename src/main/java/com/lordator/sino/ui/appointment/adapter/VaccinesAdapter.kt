package com.lordator.sino.ui.appointment.adapter

import com.lordator.sino.R
import com.lordator.sino.bean.hos.VaccinesModel
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter

class VaccinesAdapter : BaseBindRecAdapter<VaccinesModel>() {

    /**
     * Every item uses the same layout whatever the view type.
     */
    override fun getLayoutResId(viewType: Int) = R.layout.item_vaccines_view

    // data binding variable id of the item model
    override fun getVariableId(viewType: Int) = 66
}
