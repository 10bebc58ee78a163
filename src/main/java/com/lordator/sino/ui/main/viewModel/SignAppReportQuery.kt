/*
 * Wraps the patient sign-app report request as a suspending no-argument function whose informed
 * consent payload may be null.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.fragment.sub.model.InformedConsentBean
import okhttp3.RequestBody

/**
 * The caller supplies the JSON request body, and each invocation sends it as is.
 */
class SignAppReportQuery(
    private val requestJsonBody: RequestBody
) : suspend () -> BaseChronicResponse<InformedConsentBean?> {

    override suspend operator fun invoke(): BaseChronicResponse<InformedConsentBean?> =
        RetrofitFac.iData.getPatientSignAppReport(requestJsonBody)
}
