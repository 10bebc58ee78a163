/*
 * Reports one tracking event, named by the code given at construction, as a no-argument suspend
 * function that returns the server's Boolean response.
 */
package com.lordator.sino.ui.ai.viewmodel

import com.lordator.sino.bean.base.BaseAiResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.utils.HttpCreate

class TrackEvent(private val code: String) : suspend () -> BaseAiResponse<Boolean> {
    override suspend fun invoke(): BaseAiResponse<Boolean> {
        // The code goes under the "EventName" key, the only field in the JSON body sent to the
        // track endpoint.
        val params: MutableMap<String, Any?> = mutableMapOf("EventName" to code)
        return RetrofitFac.iData.setAiTrack(HttpCreate.getRequestJsonBody(params))
    }
}
