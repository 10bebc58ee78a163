/*
 * Pairs a rights number with its name, read from JSON keys No and RightsName.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class OrderRight(
    @SerializedName("No") val no: String,
    @SerializedName("RightsName") val rightsName: String
)
