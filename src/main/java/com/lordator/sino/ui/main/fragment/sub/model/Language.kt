/*
 * Groups four non-null strings, key and label among them, in one immutable value.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class Language(
    val interpret: String,
    val key: String,
    val label: String,
    val unit: String,
)
