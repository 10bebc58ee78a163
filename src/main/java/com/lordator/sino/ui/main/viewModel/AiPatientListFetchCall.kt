/*
 * Fetches the AI patient list as a reusable suspend function object, passing the stored token to
 * the shared Retrofit service.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.AiPatientBean
import com.lordator.sino.bean.base.BaseAiResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.PreferenceHelper

/**
 * 异步获取Ai的患者列表
 * @return BaseAiResponse<patientList>
 */
class AiPatientListFetchCall : suspend () -> BaseAiResponse<List<AiPatientBean>> {

    override suspend fun invoke(): BaseAiResponse<List<AiPatientBean>> {
        // A missing token is sent as an empty string instead of stopping the request.
        return RetrofitFac.iData.getAiPatientList(PreferenceHelper.getToken() ?: "")
    }
}
