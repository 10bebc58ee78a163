/*
 * Suspend function object that sends a caller-built request body to setRedData; the body is fixed
 * at construction and passed through untouched.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

class SetRedDataRequest(private val requestJsonBody: RequestBody) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        return RetrofitFac.iData.setRedData(requestJsonBody)
    }
}
