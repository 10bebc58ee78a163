package com.lordator.sino.bean.base

import androidx.annotation.Keep

/**
 * 默认接口返回字段
 */
@Keep
data class BaseResponse<T> (
    var code: Int = 0,
    var msg: String? = "",
    var data: T? = null
)
