package com.lordator.sino.ui.login.viewModel

import com.lordator.sino.bean.base.BaseVerificationResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.patient.model.VerificationBean
import okhttp3.RequestBody

/**
 * 请求获取手机验证码
 *
 * @param requestJsonBody 请求体
 */
class SendVerificationBeanCall(
    private val requestJsonBody: RequestBody
) : suspend () -> BaseVerificationResponse<VerificationBean> {
    /**
     * Each invoke sends the same body again, so one instance can be reused for a retry.
     */
    override suspend fun invoke(): BaseVerificationResponse<VerificationBean> {
        return RetrofitFac.iData.getVerificationClick(requestJsonBody)
    }
}
