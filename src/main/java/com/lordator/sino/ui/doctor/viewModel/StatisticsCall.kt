/*
 * Wraps a statistics report as a suspend function object that sends the key, channel 5 and menuId
 * 0 through RetrofitFac.iData.statistics.
 */
package com.lordator.sino.ui.doctor.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

/**
 * 访问统计上报
 */
class StatisticsCall(private val key: String) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        val map = mutableMapOf<String, Any>()
        map["key"] = key
        map["channel"] = 5
        map["menuId"] = 0
        return RetrofitFac.iData.statistics(map)
    }
}
