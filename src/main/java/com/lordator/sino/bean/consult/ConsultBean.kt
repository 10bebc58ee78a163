/*
 * Holds one row of the consult conversation list, with a Tencent IM V2TIMMessage as its last
 * message.
 */
package com.lordator.sino.bean.consult

import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Every field has a default, so an empty instance can be built and filled in later; userId through
 * age describe the other person, while isGroup and groupType mark group conversations.
 */
data class ConsultBean(
    var userId: String? = null,
    var userName: String? = null,
    var userHeadimg: String? = null,
    var content: String? = null,
    var unread: Int = 0,
    var userGender: Int? = null,
    var age: String? = null,
    var imId: String? = null,
    var lastMessage: V2TIMMessage? = null,
    var isGroup: Boolean = false,
    var conversationID: String? = null,
    var contentAtType: Int = 0,    //消息在会话中的提醒类型
    var isConsultTop: Boolean = false, //是否置顶
    var index: Int = 0,
    var groupType: String? = null,  //群组类型
)
