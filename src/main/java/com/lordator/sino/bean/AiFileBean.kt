/*
 * Gson maps the JSON keys url and label to pushUrl and name; id and type keep their own names.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiFileBean(
    val id: String? = null,
    val type: String,
    @SerializedName("url") val pushUrl: String? = null,
    @SerializedName("label") val name: String? = null,
)
