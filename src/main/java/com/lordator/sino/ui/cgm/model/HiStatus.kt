/*
 * Wraps a single integer opinion value, kept intact from shrinking by @Keep.
 */
package com.lordator.sino.ui.cgm.model

import androidx.annotation.Keep

@Keep
data class HiStatus(
    val opinion: Int
)
