package com.lordator.sino.ui.settings.model

import androidx.annotation.Keep

@Keep
data class AddTabBean(
    val Data: List<TabData>,
    val ResultStatus: Int,
    val UserMessageIndex: String,
    val UserMessageType: Int
)
