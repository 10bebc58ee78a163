/*
 * Holds one alarm band: its level, label, key, colour, and lower and upper bounds with comparison
 * strings.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

/**
 * The lower bound is an Int, the upper a Double.
 */
@Keep
data class List1Bean(
    val alarmlevel: Int,
    val color: String,
    val key: String,
    val label: String,
    val lower: Int,
    val lowerCompare: String,
    val top: Double,
    val topCompare: String
)
