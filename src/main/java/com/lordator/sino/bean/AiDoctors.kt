/*
 * Doctor entry whose icon, doctorId, doctorName and deptName are read from capitalized JSON keys.
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class AiDoctors(
    @SerializedName("Icon") val icon: String,
    @SerializedName("DoctorId") val doctorId: String,
    @SerializedName("DoctorName") val doctorName: String,
    @SerializedName("DeptName") val deptName: String,
    val IsBinded: Boolean,
    var isSelect: Boolean
)
