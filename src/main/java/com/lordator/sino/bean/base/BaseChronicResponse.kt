package com.lordator.sino.bean.base

/**
 * Entity stays null unless a payload is set, even when IsSucceed is true.
 */
data class BaseChronicResponse<T>(
    var StatusCode: Int = 0,
    var Message: String = "",
    var IsSucceed: Boolean = false,
    var Entity: T? = null
)
