/*
 * Reports one statistics event, sending the key, menu id and optional business id given at
 * construction.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

/**
 * 数据统计上报。
 */
class StatisticsReporter(
    private val key: String,
    private val menuId: String,
    private val busId: String?
) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        // channel is always 5; a null busId is put into the map as null rather than being left
        // out.
        return RetrofitFac.iData.statistics(
            mutableMapOf<String, Any?>(
                "key" to key,
                "channel" to 5,
                "menuId" to menuId,
                "busId" to busId
            )
        )
    }
}
