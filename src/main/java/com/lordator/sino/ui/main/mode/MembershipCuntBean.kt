package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * Kept for JSON mapping; TotalAmount is held as a String, not a number.
 */
@Keep
data class MembershipCuntBean(
    val TotalAmount: String
)
