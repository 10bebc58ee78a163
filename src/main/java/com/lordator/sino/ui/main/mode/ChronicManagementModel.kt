/*
 * Holds one response envelope; @SerializedName binds each capitalised JSON key to a property, with
 * the payload carried in Data.
 */
package com.lordator.sino.ui.main.mode

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ChronicManagementModel(
    @SerializedName("Data") val data: Data,
    @SerializedName("ResultStatus") val resultStatus: Int,
    @SerializedName("UserMessageIndex") val userMessageIndex: String,
    @SerializedName("UserMessageType") val userMessageType: Int
)
