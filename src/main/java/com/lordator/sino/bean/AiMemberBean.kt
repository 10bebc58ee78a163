package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class AiMemberBean(
    val IsEligible: Boolean,
    val IsExpired: Boolean,
)
