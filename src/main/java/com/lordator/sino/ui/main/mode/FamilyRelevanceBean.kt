package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

//添加亲人回参实体类
@Keep
data class FamilyRelevanceBean(
    @SerializedName("Pid") val pid: String,
    val CustomerName: String,
    @SerializedName("RelevancePid") val relevancePid: String,
    val RelevancCustomerName: String,
    @SerializedName("BindTime") val bindTime: String,
    val MemberLevelCode: String,
    val RelevanceMemberLevelCode: String
)
