/*
 * Wraps a JSON reply that carries two status and message pairs, one labelled gateway and one
 * detailed, plus a payload of type T.
 */
package com.lordator.sino.bean.base

import com.google.gson.annotations.SerializedName

data class BaseHealthResponse<T>(
    @SerializedName("GatewayStatus") var gatewayStatus: Int = 0,
    @SerializedName("GatewayMessage") var gatewayMessage: String = "",
    @SerializedName("DetailedStatus") var detailedStatus: Int = 0,
    @SerializedName("DetailedMessage") var detailedMessage: String = "",
    @SerializedName("Data") var data: T? = null
)
