package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * Title is the only mutable field; the ID fields stay fixed once built.
 */
@Keep
data class SessionsBean(
    val SessionId: String,
    var Title: String,
    val Type: String,
    val CreatedBy: String,
    val ConversationId: String
)
