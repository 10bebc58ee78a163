/*
 * Wraps the pid-list request as a suspending no-argument function returning the raw health
 * response.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.appoint.PidListBean
import com.lordator.sino.bean.base.BaseHealthResponse
import com.lordator.sino.http.RetrofitFac

class PidListFallbackFetcher : suspend () -> BaseHealthResponse<MutableList<PidListBean>> {
    override suspend fun invoke(): BaseHealthResponse<MutableList<PidListBean>> {
        // Each call makes a new request, and this class caches nothing.
        return RetrofitFac.iData.getPidList()
    }
}
