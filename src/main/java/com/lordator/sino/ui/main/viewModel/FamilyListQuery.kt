/*
 * Calls getChFamilyList on RetrofitFac.iData when invoked and returns that response unchanged,
 * with the family entries as a mutable list.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean

class FamilyListQuery {
    suspend operator fun invoke(): BaseChronicResponse<MutableList<FamilyListBean>> {
        return RetrofitFac.iData.getChFamilyList()
    }
}
