/*
 * Reports a statistics event by sending the constructor's key to RetrofitFac.iData.statistics in a
 * map with fixed channel and menuId values.
 */
package com.lordator.sino.ui.appointment.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import kotlin.collections.mutableMapOf

/*  描述：
        统计上报接口*/

class SendStatistics(private val key: String) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> {
        // A new map is built on every call, so each invocation sends the same three entries.
        return  RetrofitFac.iData.statistics(
            mutableMapOf(
                "key" to key,
                "channel" to 5,
                "menuId" to 0
            )
        )
    }
}
