package com.lordator.sino.bean.desk

/**
 * 挂号界面 预约号的时间
 */
data class SlotDateDetailBean(
    var date: String? = null,
    var resourceList: List<ResourceBean>? = null
)
