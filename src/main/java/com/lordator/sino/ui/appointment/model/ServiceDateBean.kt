package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

@Keep
data class ServiceDateBean(
    var isSelect:Boolean = false,
    val Date: String,
    val StartTime: String,
    val EndTime: String,
    val IsAfternoon: Boolean ,
    val ServCode: String,
    val HisDocCode: String,
    val HisHosCode: String,
    val HisDeptCode: String,
    val AptUsrn: String,
    val HisServId: String,
    val HisDeptId: String,
    val CareProvId: String,
    val MapFDeptId: String,
    val MapDeptId: String,
)
