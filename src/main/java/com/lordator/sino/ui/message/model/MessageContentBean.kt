package com.lordator.sino.ui.message.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**消息内容Bean
 */
@Keep
data class MessageContentBean(
    @SerializedName("Title") val title: String,
    @SerializedName("Content") val content: String,
    @SerializedName("Pid") val pid: String,
    @SerializedName("AppUrl") val appUrl: String? = null,
    @SerializedName("JgPushType") val jgPushType: Int,
    @SerializedName("Id") val id: String,
    val url: String? = null,
    @SerializedName("MessageBoardStatus") var messageBoardStatus: String,

    @SerializedName("DocName") var docName: String,
    @SerializedName("MessageBoardId") var messageBoardId: String,
    @SerializedName("ExpiresAt") var expiresAt: String,
    @SerializedName("PatientId") var patientId: String,
    @SerializedName("MessageBoardType") var messageBoardType: String,

    var dataCode:String? = null
)
