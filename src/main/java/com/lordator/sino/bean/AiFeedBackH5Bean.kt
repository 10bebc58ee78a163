/*
 * Message reference whose maxCount defaults to zero when omitted in Kotlin.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class AiFeedBackH5Bean(
    val messageId: String,
    val type: String,
    val maxCount: Int = 0,
)
