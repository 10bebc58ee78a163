package com.lordator.sino.bean.base

/**
 * RequestId has no default, so unlike the other fields it must always be supplied when building
 * this wrapper.
 */
data class BaseAiResponse<T>(
    var Code: Int = 0,
    var Message: String? = "",
    var IsSucceeded: Boolean = false,
    var Data: T? = null,
    var RequestId: String
)
