package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * All fields default to null, so any subset may be omitted.
 */
@Keep
data class AiSendBean(
    val text: String? = null,
    val files: List<AiFileBean>? = null,
    val businessCode: String? = null,
    val businessCodeName: String? = null
)
