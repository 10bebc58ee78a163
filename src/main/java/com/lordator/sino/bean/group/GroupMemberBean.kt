package com.lordator.sino.bean.group

/**
 * 群聊成员 bean
 */
data class GroupMemberBean(
    var memberType: Int = 0,

    var memberName: String? = null,

    var memberId: String? = null,

    var memberIcon: String? = null,

    var memberFilterType: Int = 0,

    var isSelect: Boolean = false,

    var isCheckSelect:Boolean = true
)
