/*
 * Holds a JSON request body built by the caller and, when invoked, posts it unchanged to fetch the
 * simple overview list.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.SimpleOverviewBean
import com.lordator.sino.bean.base.BaseVerificationResponse
import com.lordator.sino.http.RetrofitFac

import okhttp3.RequestBody

class FetchSimpleOverview(private val requestJsonBody: RequestBody) :
    suspend () -> BaseVerificationResponse<List<SimpleOverviewBean>> {
    override suspend fun invoke(): BaseVerificationResponse<List<SimpleOverviewBean>>
            = RetrofitFac.iData.getSimpleOverview(requestJsonBody)
}
