/*
 * Holds an optional token and UserInfoPortalBean, both defaulting to null.
 */
package com.lordator.sino.bean.login

import com.lordator.sino.bean.user.UserInfoPortalBean

data class UserResultBean(
    var token: String? = null,
    var userInfo: UserInfoPortalBean? = null,
)
