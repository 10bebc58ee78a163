package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * HasOpening defaults to true and stays mutable; MessageBoardId is required.
 */
@Keep
data class AiValidateSendBean(
    val MessageBoardId: String,
    var HasOpening: Boolean = true
)
