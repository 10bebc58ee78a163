/*
 * Implements a no-argument suspend function type, so an instance can stand in for a suspending
 * lambda that yields this response.
 */
package com.lordator.sino.ui.member.viewModel

import com.lordator.sino.bean.base.BaseVerificationResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.KFlListBean

/** Loads the default maintenance list. */
class DefaultMaintenanceFetcher : suspend () -> BaseVerificationResponse<List<KFlListBean>> {
    override suspend fun invoke(): BaseVerificationResponse<List<KFlListBean>> {
        // No parameters are sent, and each invoke makes the call again.
        return RetrofitFac.iData.getDefaultMaintenance()
    }
}
