/*
 * Holds one friend's profile, with gender and userType as coded ints that both default to 0.
 */
package com.lordator.sino.bean.friend

data class FriendDetailBean(
    var gender: Int = 0, //gender:0女，1男
    var nickName: String? = null,
    var headImg: String? = null,
    var isBiding: Boolean = false,
    var imId: String? = null,
    var remarks: String? = null,
    var userType: Int = 0  //userType:0事病人，1是医生
)
