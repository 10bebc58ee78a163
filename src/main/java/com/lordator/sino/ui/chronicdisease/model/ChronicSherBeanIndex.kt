package com.lordator.sino.ui.chronicdisease.model

import androidx.annotation.Keep

/**
 * Entity is untyped (Any?), so callers must cast it to the expected shape.
 */
@Keep
data class ChronicSherBeanIndex(
    val Entity: Any? = null,
    val IsSucceed: Boolean,
    val Message: String,
    val StatusCode: Int,
    val MessageCode: String? = null
)
