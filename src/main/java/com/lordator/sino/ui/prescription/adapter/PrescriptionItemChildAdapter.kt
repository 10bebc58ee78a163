/*
 * Lists the detail entries of a single prescription inside an outer row, and is fed by
 * PrescriptionItemHolder on each bind.
 */
package com.lordator.sino.ui.prescription.adapter

import com.lordator.sino.R
import com.lordator.sino.bean.prescription.PrescriptionChildModel
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter

class PrescriptionItemChildAdapter: BaseBindRecAdapter<PrescriptionChildModel>() {
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_prescription_child_view

    override fun getVariableId(viewType: Int): Int = 52
}
