package com.lordator.sino.bean.base

/**
 * Gateway and detailed status are kept separately, so both must be checked.
 */
data class BaseHealthResponse<T>(
    var GatewayStatus: Int = 0,
    var GatewayMessage: String = "",
    var DetailedStatus: Int = 0,
    var DetailedMessage: String = "",
    var Data: T? = null
)
