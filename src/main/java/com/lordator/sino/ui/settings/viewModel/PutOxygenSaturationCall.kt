/*
 * Holds a JSON request body; invoking this suspend function uploads it through
 * RetrofitFac.iData.putOxygensaturation and returns the response with an Any payload.
 */
package com.lordator.sino.ui.settings.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

class PutOxygenSaturationCall(private val requestJsonBody: RequestBody) : suspend () -> BaseChronicResponse<Any> {
    override suspend fun invoke(): BaseChronicResponse<Any> {
        return RetrofitFac.iData.putOxygensaturation(requestJsonBody)
    }
}
