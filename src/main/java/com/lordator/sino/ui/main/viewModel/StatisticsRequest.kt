/*
 * Suspendable request object: invoking it sends its key with fixed channel 5 and menuId 0 to
 * RetrofitFac.iData.statistics and returns that response as is.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

class StatisticsRequest(val key: String) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        val params = mutableMapOf(
            "key" to key, "channel" to 5, "menuId" to 0
        )
        return RetrofitFac.iData.statistics(params)
    }
}
