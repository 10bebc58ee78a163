/*
 * Immutable kept model of share content whose image, text, title and link Gson reads from
 * capitalized keys.
 */
package com.lordator.sino.ui.chronicdisease.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ShareInfo(
    @SerializedName("ShareImage") val shareImage: String,
    @SerializedName("ShareText") val shareText: String,
    @SerializedName("ShareTitle") val shareTitle: String,
    @SerializedName("ShareUrl") val shareUrl: String
)
