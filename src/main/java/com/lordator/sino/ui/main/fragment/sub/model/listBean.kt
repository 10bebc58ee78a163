/*
 * Pairs a key and label with lower and top numeric limits, each with its own compare string, plus
 * a color and an alarm level.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class listBean(
    val alarmlevel: Int,
    val color: String,
    val key: String,
    val label: String,
    val lower: Double,
    val lowerCompare: String,
    val top: Double,
    val topCompare: String
)
