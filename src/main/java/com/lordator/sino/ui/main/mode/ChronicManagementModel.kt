package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * Field names match the response keys as written, so keeping them stops shrinking from renaming
 * what deserialization looks up.
 */
@Keep
data class ChronicManagementModel(
    val Data: Data,
    val ResultStatus: Int,
    val UserMessageIndex: String,
    val UserMessageType: Int
)
