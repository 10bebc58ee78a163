/*
 * Builds the AI menu query map and sends it through the shared Retrofit service, rereading the
 * locale on each invocation.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.AiMenuBean
import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.utils.LocaleUtils

class FetchAiMenu : suspend () -> BaseResponse<AiMenuBean> {
    override suspend fun invoke(): BaseResponse<AiMenuBean> {
        val prams = mutableMapOf<String, Any>()
        // English config sends language 2; any other config sends 1.
        prams["language"] = if (LocaleUtils.isEnConfig()) 2 else 1
        prams["sysSearchKey"] = "sysPat"
        prams["channel"] = 5
        prams["device"] = "and"
        return RetrofitFac.iData.getUserApplyAIMenu(prams)
    }
}
