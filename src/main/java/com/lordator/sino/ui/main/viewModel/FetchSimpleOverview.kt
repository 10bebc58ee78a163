/*
 * Runs the simple overview request with a request body that the caller builds. The same body
 * object is passed on, and the reply comes back as a BaseVerificationResponse rather than a
 * BaseResponse.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.SimpleOverviewBean
import com.lordator.sino.bean.base.BaseVerificationResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

class FetchSimpleOverview(private val requestJsonBody: RequestBody) {

    suspend operator fun invoke(): BaseVerificationResponse<MutableList<SimpleOverviewBean>> =
        RetrofitFac.iData.getSimpleOverview(requestJsonBody)
}
