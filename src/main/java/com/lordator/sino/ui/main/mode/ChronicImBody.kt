package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * One element of a chat history message body (ChronicImData.MsgBody, a JSON array of these).
 */
@Keep
data class ChronicImBody(
    val msgType: String? = null,
    val msgContent: ChronicImContent
)
