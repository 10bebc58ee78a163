/*
 * Wraps a JSON reply whose payload, typed by T, sits under the Data key beside its status fields.
 */
package com.lordator.sino.bean.base

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default value except requestId, which must be supplied to the constructor.
 */
data class BaseAiResponse<T>(
    @SerializedName("Code") var code: Int = 0,
    @SerializedName("Message") var message: String? = "",
    @SerializedName("IsSucceeded") var isSucceeded: Boolean = false,
    @SerializedName("Data") var data: T? = null,
    @SerializedName("RequestId") var requestId: String
)
