package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

//添加亲人回参实体类
@Keep
data class FamilyRelevanceBean(
    val Pid: String,
    val CustomerName: String,
    val RelevancePid: String,
    val RelevancCustomerName: String,
    val BindTime: String,
    val MemberLevelCode: String,
    val RelevanceMemberLevelCode: String
)
