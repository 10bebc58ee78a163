package com.lordator.sino.ui.message.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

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
    @SerializedName("MessageBoardStatus") var messageBoardStatus:String,
    @SerializedName("MessageBoardType") var messageBoardType:String,
    @SerializedName("DocName") var docName:String,
    @SerializedName("MessageBoardId") var messageBoardId:String,
    @SerializedName("ExpiresAt") var expiresAt:String,
    @SerializedName("PatientId") var patientId:String
)
