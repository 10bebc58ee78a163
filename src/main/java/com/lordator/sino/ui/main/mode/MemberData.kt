/*
 * Wraps one server response: a result status and message fields around a BindSuccessData payload,
 * parsed by Gson from the capitalised JSON keys.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MemberData(
    @SerializedName("UserMessageType") val userMessageType: Int,
    @SerializedName("UserMessageIndex") val userMessageIndex: String,
    @SerializedName("ResultStatus") val resultStatus: Int,
    @SerializedName("UserMessageArgs") val userMessageArgs: String? = null,
    @SerializedName("Data") val data: BindSuccessData,
)
