package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept for JSON mapping; totalAmount is held as a String, not a number.
 */
@Keep
data class MembershipCuntBean(
    @SerializedName("TotalAmount") val totalAmount: String
)
