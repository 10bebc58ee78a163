/*
 * Suspend call that fetches the user's info and returns the data service's BaseResponse without
 * any changes.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.login.LoginResultBean
import com.lordator.sino.http.RetrofitFac

/**
 * 获取用户信息
 */
internal class UserInfoCall : suspend () -> BaseResponse<LoginResultBean> {
    override suspend operator fun invoke(): BaseResponse<LoginResultBean> = RetrofitFac.iData.getUserInfo()
}
