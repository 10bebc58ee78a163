/*
 * Holds token fields plus errcode and errmsg; errcode starts at -1, expires_in at 0.
 */
package com.lordator.sino.bean.login

data class WxLoginBean(
    var access_token: String? = null,
    var expires_in: Long = 0,
    var refresh_token: String? = null,
    var openid: String? = null,
    var scope: String? = null,
    var unionid: String? = null,
    var errcode: Int = -1,
    var errmsg: String? = null
)
