package com.lordator.sino.bean.doctor

/**
 * 医生的详细信息
 */
data class DoctorDetailBean(
    var usrn: String? = null,
    var startTime: String? = null,
    var isSelect: Boolean = false
)
