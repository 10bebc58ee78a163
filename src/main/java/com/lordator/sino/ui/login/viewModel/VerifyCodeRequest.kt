/*
 * Fetches a verification code, sending the caller's map as the request parameters.
 */
package com.lordator.sino.ui.login.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

/**
 * 验证码接口
 */
class VerifyCodeRequest(private val mutableMapOf: MutableMap<String, Any>) {
    /**
     * The map is held by reference, so changes made before invoke are sent.
     */
    suspend operator fun invoke(): BaseResponse<String> =
        RetrofitFac.iData.getVerifyCode(mutableMapOf)
}
