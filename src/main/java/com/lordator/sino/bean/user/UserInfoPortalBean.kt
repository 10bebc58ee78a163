package com.lordator.sino.bean.user

/**
 * <pre>
 *     desc   : 门户 - 用户信息Bean
</pre> *
 */
data class UserInfoPortalBean(var id: Int = 0,
                              val openId: String? = null,
                              var nickName: String? = null,
                              var lastName: String? = null,
                              var firstName: String? = null,
                              var gender: Int = -1,
                              var phone: String? = null,
                              var email: String? = null,
                              var isReg: Boolean = false,
                              var birthday: String? = null,
                              var headimg: String? = null)
