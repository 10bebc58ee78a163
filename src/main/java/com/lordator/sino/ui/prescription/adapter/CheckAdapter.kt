/*
 * Lists patients as checkable rows and reports the first checked one, falling back to a checked
 * "all patients" entry with an empty id.
 */
package com.lordator.sino.ui.prescription.adapter

import com.lordator.sino.R
import com.lordator.sino.bean.me.PatientSelectModel
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter

/**
 * 选择病患的Adapter
 */
class CheckAdapter: BaseBindRecAdapter<PatientSelectModel>() {
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_check_view

    override fun getVariableId(viewType: Int): Int = 10

    /**
     * 获取已选择的数据,注：若没有已选择的数据则返回默认的全部就诊人
     */
    fun getCheckModel(): PatientSelectModel = lists?.firstOrNull {
        // A null list or no checked row gives that same fallback.
        it.isCheck
    } ?: PatientSelectModel("","全部就诊人",true)
}
