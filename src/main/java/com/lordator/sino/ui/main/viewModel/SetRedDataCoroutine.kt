/*
 * Holds a prepared request body and, when invoked as a suspend function, sends it through
 * setRedData and returns the response as is.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

class SetRedDataCoroutine(private val requestJsonBody: RequestBody) : suspend () -> BaseResponse<Any> {

    override suspend operator fun invoke(): BaseResponse<Any> {
        return RetrofitFac.iData.setRedData(requestJsonBody)
    }
}
