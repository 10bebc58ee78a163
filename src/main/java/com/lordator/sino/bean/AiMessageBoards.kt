package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class AiMessageBoards(
    val Id: String,
    val PatientId: String,
    val LastMessage: String,
    val LastMessageAt: String,
    val UnreadCount: Int,
    var MessageBoardStatus: String,
    var MessageBoardType: String,
    val ExpiresAt: String
)
