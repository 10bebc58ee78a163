/*
 * Gson model of one session; Type and CreatedBy are matched by their own names, and only title is
 * var.
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class SessionsBean(
    @SerializedName("SessionId") val sessionId: String,
    @SerializedName("Title") var title: String,
    val Type: String,
    val CreatedBy: String,
    @SerializedName("ConversationId") val conversationId: String
)
