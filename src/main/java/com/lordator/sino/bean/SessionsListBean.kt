package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * Sessions defaults to null, which callers must tell apart from empty.
 */
@Keep
data class SessionsListBean(
    val Sessions: List<SessionsBean>? = null,
    val Code : String
)
