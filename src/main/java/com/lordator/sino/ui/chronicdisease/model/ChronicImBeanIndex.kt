/*
 * Response envelope whose Data object is parsed into ChronicImBean, beside a numeric result status
 * and a user-message index and type.
 */
package com.lordator.sino.ui.chronicdisease.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ChronicImBeanIndex(
    @SerializedName("Data") val data: ChronicImBean,
    @SerializedName("ResultStatus") val resultStatus: Int,
    @SerializedName("UserMessageIndex") val userMessageIndex: String,
    @SerializedName("UserMessageType") val userMessageType: Int
)
