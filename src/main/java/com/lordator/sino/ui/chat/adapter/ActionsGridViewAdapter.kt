/*
 * Supplies the layout and data binding variable for each InputMoreActionUnit cell, and leaves
 * holder creation and binding to BaseBindRecAdapter; every view type gets the same layout and
 * variable id.
 */
package com.lordator.sino.ui.chat.adapter

import com.lordator.sino.R
import com.lordator.sino.bean.chat.InputMoreActionUnit
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter

class ActionsGridViewAdapter : BaseBindRecAdapter<InputMoreActionUnit>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.chat_input_layout_actoin
    }

    // Generated data binding variable id for the item layout
    override fun getVariableId(viewType: Int): Int {
        return 32
    }


}
