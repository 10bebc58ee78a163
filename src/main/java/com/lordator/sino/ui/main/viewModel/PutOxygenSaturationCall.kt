/*
 * Wraps a prepared oxygen saturation request body as a suspend function object. Each invoke makes
 * one putOxygensaturation call with it.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

class PutOxygenSaturationCall(private val requestJsonBody: RequestBody) : suspend () -> BaseChronicResponse<Any> {
    override suspend fun invoke(): BaseChronicResponse<Any> {
        return RetrofitFac.iData.putOxygensaturation(requestJsonBody)
    }
}
