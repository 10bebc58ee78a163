/*
 * Wraps a JSON reply whose payload of type T arrives under the Entity key, beside StatusCode and
 * IsSucceed.
 */
package com.lordator.sino.bean.base

import com.google.gson.annotations.SerializedName

data class BaseChronicResponse<T>(
    @SerializedName("StatusCode") var statusCode: Int = 0,
    @SerializedName("Message") var message: String = "",
    @SerializedName("IsSucceed") var isSucceed: Boolean = false,
    @SerializedName("Entity") var entity: T? = null
)
