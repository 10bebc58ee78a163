/*
 * Holds a user's account and profile data; every parameter has a default, and gender starts at -1.
 */
package com.lordator.sino.bean.user

import androidx.annotation.Keep

@Keep
open class UserInfoBean(
    var id: Int = 0,
    val openId: String? = null,
    var nickName: String? = null,  //用户昵称
    var lastName: String? = null,
    var firstName: String? = null,
    var gender: Int = -1,         //用户性别
    var email: String? = null,
    //是否注册
    var isReg: Boolean = false,
    var birthday: String? = null,
    var headImg: String? = null,  // 头像URL
    var imId: String? = null,    //即时通讯id
    var phone: String? = null,  //手机号
    var code: String? = null
)
