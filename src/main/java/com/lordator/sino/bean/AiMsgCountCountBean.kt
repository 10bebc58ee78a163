package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class AiMsgCountCountBean(
    val UnreadMessageCount: Int,
)
