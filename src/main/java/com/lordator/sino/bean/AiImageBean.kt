/*
 * Holds one flag, isAdd, which defaults to false when built in Kotlin.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class AiImageBean(
    val isAdd: Boolean = false,
)
