package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

/**
 * Only isSelect is mutable and defaulted; it holds local selection state, not server data.
 */
@Keep
data class SDeptListBean(
    val DeptId: Int,
    val DeptName: String?,
    var isSelect:Boolean = false,
    val Sort: Int
)
