/*
 * Wraps the family-list request in a suspend function object, so it can be passed wherever a
 * suspend () -> BaseResponse lambda is expected.
 */
package com.lordator.sino.ui.patient.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.http.RetrofitFac

class FamilyListFetcher : suspend () -> BaseResponse<MutableList<BindPatientBean>> {
    override suspend fun invoke(): BaseResponse<MutableList<BindPatientBean>> {
        return RetrofitFac.iData.getFamilyList()
    }
}
