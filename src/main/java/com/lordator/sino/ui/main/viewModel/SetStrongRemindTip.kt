/*
 * Wraps the request that sets the strong-remind tip as a suspend function object; the JSON body is
 * fixed at construction and the response payload is untyped.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac

import okhttp3.RequestBody

class SetStrongRemindTip(private val requestJsonBody: RequestBody) : suspend () -> BaseChronicResponse<Any> {
    override suspend operator fun invoke(): BaseChronicResponse<Any> {
        return RetrofitFac.iData.setStrongRemindTip(requestJsonBody)
    }
}
