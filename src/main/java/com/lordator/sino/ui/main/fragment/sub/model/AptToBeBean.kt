/*
 * Holds one appointment record that Gson parses from JSON, with each annotated property bound to
 * the capitalized key named in its annotation. Only the department names are declared nullable, so
 * they are the only fields typed to allow an absent value. Tips come as ChineseTips and
 * EnglishTips, and several names have an En-suffixed twin. The aptPeople and dataBean properties
 * are var, so they can be replaced after parsing. dataBean has no annotation, so Gson matches it
 * to the key dataBean.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming these fields, which Gson finds by reflection.
 */
@Keep
data class AptToBeBean(
    @SerializedName("AppointmentStatus") val appointmentStatus: String,
    @SerializedName("AptDateTime") val aptDateTime: String,
    @SerializedName("DocName") val docName: String,
    @SerializedName("DocNameEn") val docNameEn: String,
    @SerializedName("DeptName") val deptName: String?,
    @SerializedName("DeptNameEn") val deptNameEn: String?,
    @SerializedName("PhotoUrl") val photoUrl: String,

    @SerializedName("HosName") val hosName: String,
    @SerializedName("HosNameEn") val hosNameEn: String,
    @SerializedName("StartOfExecutionCycle") val startOfExecutionCycle: String,
    @SerializedName("EndOfExecutionCycle") val endOfExecutionCycle: String,
    @SerializedName("ChineseTips") val chineseTips: String,
    @SerializedName("EnglishTips") val englishTips: String,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("DocRoleName") val docRoleName: String,
    @SerializedName("DocRoleNameEn") val docRoleNameEn: String,

    @SerializedName("AptPeople") var aptPeople: String,
    @SerializedName("Id") val id: Long,
    @SerializedName("HosType") val hosType: Int,
    @SerializedName("AptUsrn") val aptUsrn: String,
    @SerializedName("AppointmentSource") val appointmentSource: String,
    @SerializedName("AppointmentType") val appointmentType: Int,
    @SerializedName("InternetCode") val internetCode: String,
    @SerializedName("Type") val type: Int,
    var dataBean: ChSubDataBean
)
