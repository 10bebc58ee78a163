package com.lordator.sino.bean.appoint

/**
 * 预约-根据经纬度查询地址
 */
data class AppointMapBean(
    var type: Int = 0,
    var longitude: String? = null,
    var latitude: String? = null,
    val name: String? = null
)
