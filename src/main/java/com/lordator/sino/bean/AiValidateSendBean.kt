/*
 * Pairs a required message-board id with a mutable opening flag that defaults to true.
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class AiValidateSendBean(
    @SerializedName("MessageBoardId") val messageBoardId: String,
    @SerializedName("HasOpening") var hasOpening: Boolean = true
)
