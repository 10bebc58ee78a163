/*
 * Wraps a prepared sleep request body as a suspend function object. Each invoke makes one putSleep
 * call and returns its response.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

class PutSleepCall(private val requestJsonBody: RequestBody) : suspend () -> BaseChronicResponse<Any> {
    override suspend fun invoke(): BaseChronicResponse<Any> {
        return RetrofitFac.iData.putSleep(requestJsonBody)
    }
}
