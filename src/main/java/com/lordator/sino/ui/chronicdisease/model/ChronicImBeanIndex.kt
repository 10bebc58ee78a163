package com.lordator.sino.ui.chronicdisease.model

import androidx.annotation.Keep

@Keep
data class ChronicImBeanIndex(
    val Data: ChronicImBean,
    val ResultStatus: Int,
    val UserMessageIndex: String,
    val UserMessageType: Int
)
