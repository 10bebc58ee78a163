package com.lordator.sino.ui.login.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.login.LoginResultBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.utils.Utils

/**
 * 手机号登陆
 */
class PhoneLoginRequest(
    private val phoneValue: String,
    private val codeValue: String,
    private val model: LoginViewModel
) {
    /**
     * Model fields openId and access_token are read at each invoke, not at construction, so later
     * updates apply.
     */
    suspend operator fun invoke(): BaseResponse<LoginResultBean> =
        RetrofitFac.iData.login(
            phoneValue,
            codeValue,
            model.openId,
            model.access_token,
            2,
            Utils.getJPushId()
        )
}
