/*
 * Wraps a login request as a suspend function that sends the stored code, which may be null, to
 * RetrofitFac.iData.wxLogin on each invoke.
 */
package com.lordator.sino.ui.login.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.login.LoginResultBean
import com.lordator.sino.http.RetrofitFac

/**
 * 微信登录请求
 */
class WxLoginCall(
    private val code: String?
) : suspend () -> BaseResponse<LoginResultBean> {
    override suspend fun invoke(): BaseResponse<LoginResultBean> {
        return RetrofitFac.iData.wxLogin(code)
    }
}
