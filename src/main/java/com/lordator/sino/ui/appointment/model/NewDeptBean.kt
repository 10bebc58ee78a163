package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

@Keep
data class NewDeptBean(
    val ID: Int,
    val Sort: Int,
    val DeptName: String,
    val Initial: String,
    var isSelect: Boolean,
    val Icon: String,
    val DeptType: Int,
    val IconUrl: String?,
    val PDeptId: Int,
    val RouterType: Int,
    val IsSpeDept: Boolean
)
