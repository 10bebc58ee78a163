/*
 * Holds one message board summary that Gson reads from capitalized JSON keys; its timestamps stay
 * as strings.
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

/**
 * PatientId has no SerializedName, so its JSON key must match the property name exactly.
 */
@Keep
data class AiMessageBoards(
    @SerializedName("Id") val id: String,
    val PatientId: String,
    @SerializedName("LastMessage") val lastMessage: String,
    @SerializedName("LastMessageAt") val lastMessageAt: String,
    @SerializedName("UnreadCount") val unreadCount: Int,
    @SerializedName("MessageBoardStatus") var messageBoardStatus: String,
    @SerializedName("MessageBoardType") var messageBoardType: String,
    @SerializedName("ExpiresAt") val expiresAt: String
)
