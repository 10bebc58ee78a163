package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * Kept for JSON mapping; only UserMessageArgs may be absent, defaulting to null.
 */
@Keep
data class MemberData(
    val UserMessageType: Int,
    val UserMessageIndex: String,
    val ResultStatus: Int,
    val UserMessageArgs: String? = null,
    val Data: BindSuccessData,
)
