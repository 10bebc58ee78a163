/*
 * Time slot read by Gson: a date with start and end times, an afternoon flag, and string codes and
 * ids tying it to a service and department.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every id here is a String, unlike the Int ids in SDeptListBean and ServiceBean, so matching
 * across them needs a conversion; isSelect has no key mapping and starts false.
 */
@Keep
data class ServiceDateBean(
    var isSelect:Boolean = false,
    @SerializedName("Date") val date: String,
    @SerializedName("StartTime") val startTime: String,
    @SerializedName("EndTime") val endTime: String,
    @SerializedName("IsAfternoon") val isAfternoon: Boolean ,
    @SerializedName("ServCode") val servCode: String,
    @SerializedName("HisDocCode") val hisDocCode: String,
    @SerializedName("HisHosCode") val hisHosCode: String,
    @SerializedName("HisDeptCode") val hisDeptCode: String,
    @SerializedName("AptUsrn") val aptUsrn: String,
    @SerializedName("HisServId") val hisServId: String,
    @SerializedName("HisDeptId") val hisDeptId: String,
    @SerializedName("CareProvId") val careProvId: String,
    @SerializedName("MapFDeptId") val mapFDeptId: String,
    @SerializedName("MapDeptId") val mapDeptId: String,
)
