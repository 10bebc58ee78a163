package com.lordator.sino.bean.desk

/**
 * 挂号界面的查询有号和无号时间段
 */
data class SlotBean(
    var date: String? = null, // 2022-09-22
    var hasSlot: Int = 0 // 1 有号  0 无号
)
