/*
 * Binds each DeptModel entry to a single item layout through the base binding adapter.
 */
package com.lordator.sino.ui.internetHos.adapter

import com.lordator.sino.R
import com.lordator.sino.bean.hos.DeptModel
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter

/**
 * 线上医院
 * 全部科室
 *
 */
class AllDeskAdapter : BaseBindRecAdapter<DeptModel>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_dept_all_view
    }

    /**
     * Every view type gets the same binding variable id.
     */
    override fun getVariableId(viewType: Int): Int {
        return 3
    }
}
