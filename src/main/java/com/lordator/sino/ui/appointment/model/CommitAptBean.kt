package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Field names are kept as written; Latitude and Longitude keep their capitalised keys through
 * SerializedName.
 */
@Keep
data class CommitAptBean(
    val docId: Int?,
    val address: String,
    val secondaryDeptId: Int?,
    val firstLevelDeptId: Int?,
    val deptName: String?,
    val time: String,
    val timeWork: String,
    @SerializedName("Latitude") val latitude: String?,
    @SerializedName("Longitude") val longitude: String?,
    val hosId: Int,
    val taskSeq: String?,
    val patId: Int?,
    val patName: String?,
    val content: String?,
    val getFrom: Int?,
    val distance: String?,
    val isLockPat: Int?,
)
