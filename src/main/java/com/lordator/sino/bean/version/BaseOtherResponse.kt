/*
 * Generic response envelope carrying a result, message, code and an optional typed data payload.
 */
package com.lordator.sino.bean.version

data class BaseOtherResponse<T>(var result: Int = 0,
                                var msg: String? = null,
                                var code: Int = 0,
                                var data: T? = null)
