/*
 * Pairs an Int ties value with a String id; @Keep keeps both names.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class HomeOneselfBean(
    val ties: Int,
    val id: String
)
