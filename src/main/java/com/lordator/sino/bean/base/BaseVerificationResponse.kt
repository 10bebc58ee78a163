/*
 * Wraps a JSON reply with Code, Message and a Data payload of type T, kept intact by code
 * shrinkers through @Keep.
 */
package com.lordator.sino.bean.base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseVerificationResponse<T> (
    @SerializedName("Code") var code: Int = 0,
    @SerializedName("Message") var message: String? = "",
    @SerializedName("Data") var data: T? = null
)
