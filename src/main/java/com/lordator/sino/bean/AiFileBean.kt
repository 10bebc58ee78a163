package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class AiFileBean(
    val id: String? = null,
    val type: String,
    val url: String? = null,
    val label: String? = null,
)
