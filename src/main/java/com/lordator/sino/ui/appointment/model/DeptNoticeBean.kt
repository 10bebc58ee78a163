package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

/**
 * Keep preserves DeptNotice's property name so deserialization by reflection can still match it.
 */
@Keep
data class DeptNoticeBean(
    val DeptNotice: String,
)
