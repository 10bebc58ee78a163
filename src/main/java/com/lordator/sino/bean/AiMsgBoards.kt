package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class AiMsgBoards(
    val MessageBoards: List<AiMessageBoards>?
)
