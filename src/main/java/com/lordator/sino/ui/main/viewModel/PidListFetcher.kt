/*
 * Exposes the pid-list request as a suspending no-argument function yielding the health response.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.appoint.PidListBean
import com.lordator.sino.bean.base.BaseHealthResponse
import com.lordator.sino.http.RetrofitFac

class PidListFetcher : suspend () -> BaseHealthResponse<MutableList<PidListBean>> {
    override suspend fun invoke(): BaseHealthResponse<MutableList<PidListBean>> {
        // Each invocation issues a fresh request; results are never stored here.
        return RetrofitFac.iData.getPidList()
    }
}
