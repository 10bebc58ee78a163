/*
 * One friend list entry, whose gender defaults to -1, which is neither of the 0/1 codes.
 */
package com.lordator.sino.bean.friend

data class FriendListBean(
    var id: String? = null, //患者或者医生的id
    var gender: Int = -1,//gender:0女，1男
    var imId: String? = null,
    var nickName: String? = null,
    var headImg: String? = null
)
