/*
 * Wraps a single token, mapped to the JSON key "Token".
 */
package com.lordator.sino.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiTokenBean(
    @SerializedName("Token") val token: String
)
