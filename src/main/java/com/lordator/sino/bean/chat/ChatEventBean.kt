/*
 * Holds one chat event's data; every field has a default, so an empty instance can be filled in
 * later.
 */
package com.lordator.sino.bean.chat

import androidx.annotation.Keep

@Keep
data class ChatEventBean(
    var businessId: String? = null,
    var unread: String? = null,
    var url: String? = null,
    var isShowOut: Boolean? =false,
    var msgId: String? = null,
    var busvalue: String? = null,
    var jsonContent: String? = null,
    var contentType: Int = 0,
    var id: String? = null
)
