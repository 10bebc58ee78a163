package com.lordator.sino.ui.settings.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Kept from shrinking so reflection-based parsing still finds these properties; their response
 * keys are given in @SerializedName.
 */
@Keep
data class AddDeviceBean(
    @SerializedName("Data") val data: List<Data>,
    @SerializedName("ResultStatus") val resultStatus: Int,
    @SerializedName("UserMessageIndex") val userMessageIndex: String,
    @SerializedName("UserMessageType") val userMessageType: Int
)
