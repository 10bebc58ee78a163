/*
 * Maps the capitalized JSON keys LifestyleCardBoundStatus and CardNo; only cardNo may be null.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiLifestyleCardBean(
    @SerializedName("LifestyleCardBoundStatus") val lifestyleCardBoundStatus: String,
    @SerializedName("CardNo") val cardNo: String?
)
