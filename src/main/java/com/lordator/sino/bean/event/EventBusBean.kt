/*
 * Holds one event: msgType is the only required field and picks the kind, while the other fields
 * default to null or zero.
 */
package com.lordator.sino.bean.event

import com.lordator.sino.utils.MyConstants

data class EventBusBean(
    var msgType: MyConstants.EventConstants,
    var pushMsgId: String? = null,//消息ID，用于给消息列表判断是哪条消息
    var loginResultCode: String? = null,//登录结果状态码
    var groupName: String? = null,//创建群Code 回来的groupName
    var count: Int = 0,//未读消息数量
    var patId: String? = null, //更新message消息数里面的 patId
    var data: String? = null //事件附带的数据，如监护人id
)
