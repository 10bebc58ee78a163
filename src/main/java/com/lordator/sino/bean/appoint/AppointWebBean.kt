package com.lordator.sino.bean.appoint

/**
 * 预约-跳转路由操作
 */
data class AppointWebBean(
    var type: Int = 0,
    var url: String? = null,
    /**
     * RouterConfigType
     */
    var routerConfigType: String? = null,
    /**
     * 订单编号或者就诊卡id
     */
    var orderNo: String? = null,
    /**
     * 预约提醒，为0不是预约提醒，否则为预约提醒
     */
    var reminder: String? = null,
    var content: String? = null
)
