package com.lordator.sino.manager

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

/**
 * Both calls go through RetrofitFac.iData and return the server's BaseChronicResponse without
 * inspecting it.
 */
suspend fun sendChronicClickStatistics(type:String):BaseChronicResponse<Any> {

    return RetrofitFac.iData.clickStatistics(type)

}

suspend fun sendChronicClick(requestJsonBody: RequestBody):BaseChronicResponse<Any> {

    return RetrofitFac.iData.click(requestJsonBody)

}
