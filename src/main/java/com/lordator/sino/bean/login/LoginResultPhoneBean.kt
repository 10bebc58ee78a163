/*
 * Holds a phone login result: a token, phone user info and crmToken, each nullable and defaulting
 * to null.
 */
package com.lordator.sino.bean.login

import androidx.annotation.Keep
import com.lordator.sino.bean.user.UserInfoBeanPhone

@Keep
data class LoginResultPhoneBean(
    var token: String? = null,
    var userInfo: UserInfoBeanPhone? = null,
    var crmToken: String? = null,
)
