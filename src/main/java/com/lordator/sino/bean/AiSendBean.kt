/*
 * Outgoing message made of text, attached files, and a business code with its name.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null.
 */
@Keep
data class AiSendBean(
    @SerializedName("text") val content: String? = null,
    val files: List<AiFileBean>? = null,
    @SerializedName("businessCode") val sceneType: String? = null,
    @SerializedName("businessCodeName") val sceneName: String? = null
)
