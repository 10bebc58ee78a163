package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class AiLifestyleCardBean(
    val LifestyleCardBoundStatus: String,
    val CardNo: String?
)
