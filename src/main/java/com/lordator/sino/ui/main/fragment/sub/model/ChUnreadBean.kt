package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * 慢病首页未读数：消息中心未读数和各功能页（按功能编码）的未读数
 */
@Keep
data class ChUnreadBean(
    @SerializedName("MessageCount") val messageCount: Int = 0,
    @SerializedName("UnreadPages") val unreadPages: Map<String, Int>? = null
)
