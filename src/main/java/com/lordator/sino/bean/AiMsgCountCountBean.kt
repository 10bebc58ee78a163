/*
 * Reads the UnreadMessageCount JSON integer into unreadMessageCount as its only field.
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class AiMsgCountCountBean(
    @SerializedName("UnreadMessageCount") val unreadMessageCount: Int,
)
