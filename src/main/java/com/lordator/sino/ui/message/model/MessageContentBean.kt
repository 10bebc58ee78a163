package com.lordator.sino.ui.message.model

import androidx.annotation.Keep

/**消息内容Bean
 */
@Keep
data class MessageContentBean(
    val Title: String,
    val Content: String,
    val Pid: String,
    val AppUrl: String? = null,
    val JgPushType: Int,
    val Id: String,
    val url: String? = null,
    var MessageBoardStatus: String,

    var DocName: String,
    var MessageBoardId: String,
    var ExpiresAt: String,
    var PatientId: String,
    var MessageBoardType: String,

    var dataCode:String? = null
)
