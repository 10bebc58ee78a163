/*
 * Holds a login result: optional tokens and user info, plus a required WxLoginBean.
 */
package com.lordator.sino.bean.login

import androidx.annotation.Keep
import com.lordator.sino.bean.user.UserInfoBean

@Keep
data class LoginResultBean(
    var token: String? = null,
    var userInfo: UserInfoBean? = null,
    var crmToken: String? = null,
    val appwxLogin: WxLoginBean
)
