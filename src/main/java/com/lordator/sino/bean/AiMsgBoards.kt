/*
 * Wraps the MessageBoards JSON array; the list stays null when that key is absent.
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class AiMsgBoards(
    @SerializedName("MessageBoards") val messageBoards: MutableList<AiMessageBoards>?
)
