/*
 * Binds hospital department items to layout_department_item_view through BaseBindRecAdapter,
 * passing the fixed variable id 17 for every view type.
 */
package com.lordator.sino.ui.main.adapter

import com.lordator.sino.R
import com.lordator.sino.bean.hos.HomeIntentHosDeptModel
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter

class DepartmentAdapter : BaseBindRecAdapter<HomeIntentHosDeptModel>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.layout_department_item_view
    }

    override fun getVariableId(viewType: Int): Int {
        return 17
    }
}
