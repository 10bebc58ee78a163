/*
 * Result envelope whose Entity is typed Any, so Gson fills it with maps, lists or primitives
 * rather than a specific class.
 */
package com.lordator.sino.ui.chronicdisease.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ChronicSherBeanIndex(
    @SerializedName("Entity") val entity: Any? = null,
    @SerializedName("IsSucceed") val isSucceed: Boolean,
    @SerializedName("Message") val message: String,
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("MessageCode") val messageCode: String? = null
)
