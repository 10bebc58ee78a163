/*
 * Mutable record whose fields all have defaults, so the JVM class also gets a no-argument
 * constructor.
 */
package com.lordator.sino.bean.system

import androidx.annotation.Keep

@Keep
data class SystemBean constructor(
    var id: Int? = null,
    var msgBody: String? = null,
    var isRead: Boolean = false,
    var createTime: String? = null,
    var msgType: Int? = null,
    var userId: String? = null,
    var createUser: String? = null,
    var isShowOut: Boolean = false,
    var isExpand: Boolean = false,//是否展开
)
