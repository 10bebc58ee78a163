/*
 * Packages one statistics report as a suspend function object, so invoking it posts key, menuId
 * and busId through RetrofitFac.iData.statistics.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

class SendStatistics(
    private val key: String,
    private val menuId: String,
    private val busId: String
) : suspend () -> BaseResponse<Any> {

    override suspend fun invoke(): BaseResponse<Any> =
        RetrofitFac.iData.statistics(
            mutableMapOf("key" to key, "channel" to 5, "menuId" to menuId, "busId" to busId)
        )
}
