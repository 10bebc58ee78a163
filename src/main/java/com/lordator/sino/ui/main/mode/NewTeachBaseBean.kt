/*
 * Maps a paged message response from PascalCase JSON keys into a NewTeachBean list plus unread
 * count and status fields.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only pageData is nullable with a default.
 */
@Keep
data class NewTeachBaseBean(
    @SerializedName("PageData") val pageData: MutableList<NewTeachBean>?=null,
    @SerializedName("UnReadQty") val unReadQty: Int,
    @SerializedName("ResultStatus") val resultStatus: Int,
    @SerializedName("UserMessageIndex") val userMessageIndex: String,
    @SerializedName("UserMessageType") val userMessageType: Int
)
