/*
 * Suspend call that submits user info and returns the data service's BaseResponse as received.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.login.UserResultBean
import com.lordator.sino.http.RetrofitFac

/**
 * 提交用户信息
 */
internal class UserInfoPostCall : suspend () -> BaseResponse<UserResultBean> {
    /**
     * Takes no parameters and passes no arguments to postUserInfo.
     */
    override suspend operator fun invoke(): BaseResponse<UserResultBean> = RetrofitFac.iData.postUserInfo()
}
