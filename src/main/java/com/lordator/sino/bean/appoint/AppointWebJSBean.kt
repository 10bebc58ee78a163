package com.lordator.sino.bean.appoint

/**
 * 预约-跳转路由操作
 */
data class AppointWebJSBean(
    var type: Int = 0,
    var formSource: String? = null,
    var id: String? = null,
)
