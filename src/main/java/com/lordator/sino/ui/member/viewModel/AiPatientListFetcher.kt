package com.lordator.sino.ui.member.viewModel

import com.lordator.sino.bean.AiPatientBean
import com.lordator.sino.bean.base.BaseAiResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.PreferenceHelper

/** Loads the AI patient list for the stored token (empty when none is stored). */
class AiPatientListFetcher : suspend () -> BaseAiResponse<List<AiPatientBean>> {
    override suspend fun invoke(): BaseAiResponse<List<AiPatientBean>> {
        // A missing token is sent as an empty string rather than null, so the request always goes
        // out and the server decides how to answer.
        return RetrofitFac.iData.getAiPatientList(PreferenceHelper.getToken().orEmpty())
    }
}
