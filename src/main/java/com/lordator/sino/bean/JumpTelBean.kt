/*
 * Wraps a single tel string; @Keep stops code shrinking from removing or renaming it.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class JumpTelBean(
    val tel: String
)
