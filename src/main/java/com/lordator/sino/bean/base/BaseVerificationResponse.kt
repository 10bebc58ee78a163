package com.lordator.sino.bean.base

import androidx.annotation.Keep

@Keep
data class BaseVerificationResponse<T> (
    var Code: Int = 0,
    var Message: String? = "",
    var Data: T? = null
)
