/*
 * Gson reads the JSON keys IsEligible and IsExpired into two separate boolean flags.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiMemberBean(
    @SerializedName("IsEligible") val isEligible: Boolean,
    @SerializedName("IsExpired") val isExpired: Boolean,
)
