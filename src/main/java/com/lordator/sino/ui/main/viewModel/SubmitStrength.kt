/*
 * Wraps a grip strength upload as a suspend function object; the body is fixed when the object is
 * built and sent on each invocation.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

/**
 * 提交手握力
 */
class SubmitStrength(
    private val requestJsonBody: RequestBody
) : suspend () -> BaseChronicResponse<Any> {
    override suspend fun invoke(): BaseChronicResponse<Any> {
        return RetrofitFac.iData
            .putStrength(
                requestJsonBody
            )
    }
}
