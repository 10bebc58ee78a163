package com.lordator.sino.bean.doctor

/**
 * 医院列表下的科室
 */
data class DeptBean(
    var id: Int = 0, // 12
    var name: String? = null, // 儿科中心
    var listImage: String? = null
)
