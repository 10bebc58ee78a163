/*
 * Wraps a list of TabData with status and message fields, using the same response keys as the
 * other envelopes, but its data is a MutableList that can be changed in place.
 */
package com.lordator.sino.ui.settings.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class AddTabBean(
    @SerializedName("Data") val data: MutableList<TabData>,
    @SerializedName("ResultStatus") val resultStatus: Int,
    @SerializedName("UserMessageIndex") val userMessageIndex: String,
    @SerializedName("UserMessageType") val userMessageType: Int
)
