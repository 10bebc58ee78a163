/*
 * Fetches the current user's info as a parameterless suspend request, typed with the login result
 * bean.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.login.LoginResultBean
import com.lordator.sino.http.RetrofitFac

class FetchUserInfo : suspend () -> BaseResponse<LoginResultBean> {
    override suspend fun invoke(): BaseResponse<LoginResultBean>
            = RetrofitFac.iData.getUserInfo()
}
