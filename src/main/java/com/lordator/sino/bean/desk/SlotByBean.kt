package com.lordator.sino.bean.desk

/**
 * 挂号界面有号和无号接口
 */
data class SlotByBean(
    var date: String? = null, // 2022-09-22
    var hasSlot: Int = 0, // 1 有号  0 无号
    var doctorWithHosDeptByLanguages: List<HosDeptByBean>? = null //  医院科室下的医生列表
)
