package com.lordator.sino.ui.message.model

import androidx.annotation.Keep

/**
 * MessageBoardStatus : 状态
 * MessageBoardType : 类型
 * DocName : 医生姓名
 * MessageBoardId : 消息ID
 * ExpiresAt : 消息过期时间
 * PatientId : 病人id
 */
@Keep
data class AiMsgBean(
    var MessageBoardStatus:String,
    var MessageBoardType:String,
    var DocName:String,
    var MessageBoardId:String,
    var ExpiresAt:String,
    var PatientId:String
)
