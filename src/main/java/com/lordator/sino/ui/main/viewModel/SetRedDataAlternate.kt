/*
 * Suspend function object that posts its prebuilt JSON body through setRedData and returns the
 * response; it does the same as SetRedDataRequest.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

class SetRedDataAlternate(private val requestJsonBody: RequestBody) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        return RetrofitFac.iData.setRedData(requestJsonBody)
    }
}
