/*
 * Wraps one verification-code request as a reusable suspend function: each invoke posts the stored
 * body through RetrofitFac.iData.getVerificationCodeClick and returns its response, which may be
 * null.
 */
package com.lordator.sino.ui.login.viewModel

import com.lordator.sino.bean.base.BaseVerificationResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

/**
 * 请求获取验证码
 *
 * @param requestJsonBody 请求体
 */
class SendVerificationCodeCall(
    private val requestJsonBody: RequestBody
) : suspend () -> BaseVerificationResponse<String>? {
    override suspend fun invoke(): BaseVerificationResponse<String>? {
        return RetrofitFac.iData.getVerificationCodeClick(requestJsonBody)
    }
}
