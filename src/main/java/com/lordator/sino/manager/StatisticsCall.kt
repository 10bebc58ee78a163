/*
 * Posts an app_push statistics record via RetrofitFac.iData and returns the server response.
 */
package com.lordator.sino.manager

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

class StatisticsCall(private val fromType:Int,private val businessId:String?) : suspend () -> BaseResponse<Any> {
    /**
     * A null or empty businessId is sent as busId "0"; menuId carries fromType and channel is
     * fixed at 5.
     */
    override suspend fun invoke(): BaseResponse<Any> =
        RetrofitFac.iData.statistics(
            mutableMapOf(
                "key" to "app_push",
                "channel" to 5,
                "menuId" to fromType,
                "busId" to if (businessId.isNullOrEmpty()) "0" else businessId
            )
        )
}
