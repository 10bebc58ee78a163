/*
 * Holds a JSON request body that each invocation of this suspend function object uploads through
 * RetrofitFac.iData.putBodyFat, returning an Any-typed response.
 */
package com.lordator.sino.ui.settings.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

class PutBodyFatCall(private val requestJsonBody: RequestBody) : suspend () -> BaseChronicResponse<Any> {
    override suspend fun invoke(): BaseChronicResponse<Any> {
        return RetrofitFac.iData.putBodyFat(requestJsonBody)
    }
}
