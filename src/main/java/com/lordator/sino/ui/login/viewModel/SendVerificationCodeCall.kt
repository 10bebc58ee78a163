/*
 * Wraps the verification-code request as a suspend function value, so it can be passed wherever a
 * suspend () -> BaseVerificationResponse<String> block is expected.
 */
package com.lordator.sino.ui.login.viewModel

import com.lordator.sino.bean.base.BaseVerificationResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

class SendVerificationCodeCall(private val requestJsonBody: RequestBody) :
    suspend () -> BaseVerificationResponse<String> {
    override suspend fun invoke(): BaseVerificationResponse<String> {

        return RetrofitFac.iData.getVerificationCodeClick(requestJsonBody)
    }
}
