package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class HospitalsBean (
    val HosId: String,                 //医院ID
    val HosName: String,                 //医院名
    val Doctors: List<AiDoctors>? = null     //医生列表
)
