/*
 * Wraps the family-list request as a suspend function object that takes no arguments and returns
 * the list inside the response wrapper.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean

class FetchFamilyList : suspend () -> BaseChronicResponse<List<FamilyListBean>> {
    override suspend operator fun invoke(): BaseChronicResponse<List<FamilyListBean>> {
        return RetrofitFac.iData.getChFamilyList()
    }
}
