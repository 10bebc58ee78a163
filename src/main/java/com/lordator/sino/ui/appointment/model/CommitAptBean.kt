package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

/**
 * Field names are kept as written, including capitalised Latitude and Longitude, so renaming any
 * of them changes the serialized key.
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
    val Latitude: String?,
    val Longitude: String?,
    val hosId: Int,
    val taskSeq: String?,
    val patId: Int?,
    val patName: String?,
    val content: String?,
    val getFrom: Int?,
    val distance: String?,
    val isLockPat: Int?,
)
