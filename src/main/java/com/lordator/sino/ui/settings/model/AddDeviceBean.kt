package com.lordator.sino.ui.settings.model

import androidx.annotation.Keep

/**
 * Kept from shrinking so reflection-based parsing still finds these property names, which must
 * match the response keys.
 */
@Keep
data class AddDeviceBean(
    val Data: List<Data>,
    val ResultStatus: Int,
    val UserMessageIndex: String,
    val UserMessageType: Int
)
