/*
 * Shows MyOnlyConsultModel items in a list through BaseBindRecAdapter, with every item using one
 * layout and one binding variable whatever its view type.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.R
import com.lordator.sino.bean.consult.MyOnlyConsultModel
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter

class ConsultViewModelTopAdapterClosure2x1 : BaseBindRecAdapter<MyOnlyConsultModel>() {

    override fun getLayoutResId(viewType: Int): Int {
        // The viewType argument is ignored, so every row uses this layout.
        return R.layout.layout_topconsult_item_view
    }

    // data-binding variable id of the item model
    override fun getVariableId(viewType: Int): Int {
        return 63
    }
}
