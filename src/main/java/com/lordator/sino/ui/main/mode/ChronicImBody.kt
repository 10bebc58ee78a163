package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One element of a chat history message body (ChronicImData.MsgBody, a JSON array of these).
 */
@Keep
data class ChronicImBody(
    @SerializedName("MsgType") val msgType: String? = null,
    @SerializedName("MsgContent") val msgContent: ChronicImContent
)
