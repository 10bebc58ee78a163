/*
 * Holds a user's profile fields as nullable strings, each defaulting to null, so any subset can be
 * set.
 */
package com.lordator.sino.bean.user

data class CompleteBean(
    var patMrn: String? = null,
    var nickName: String? = null,
    var birthday: String? = null,
    var gender: String? = null,
    var phoneNo: String? = null,
    var email: String? = null,
    var lastName: String? = null,
    var firstName: String? = null,
    var headImg: String? = null
)
