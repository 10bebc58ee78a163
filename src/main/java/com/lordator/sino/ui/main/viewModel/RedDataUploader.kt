/*
 * Suspending uploader that sends the prepared request body to the setRedData endpoint and returns
 * its untyped base response.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

class RedDataUploader(
    private val requestJsonBody: RequestBody,
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> = RetrofitFac.iData.setRedData(requestJsonBody)
}
