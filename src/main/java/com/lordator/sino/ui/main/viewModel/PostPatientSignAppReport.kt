/*
 * Posts the patient's signed app report as a caller-built JSON body; the payload type is nullable,
 * so callers must handle a missing InformedConsentBean.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.fragment.sub.model.InformedConsentBean

import okhttp3.RequestBody

class PostPatientSignAppReport(private val requestJsonBody: RequestBody) :
    suspend () -> BaseChronicResponse<InformedConsentBean?> {
    override suspend fun invoke(): BaseChronicResponse<InformedConsentBean?>
            = RetrofitFac.iData.getPatientSignAppReport(requestJsonBody)
}
