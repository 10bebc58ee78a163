/*
 * Holds one department entry with its parent id, name and selection flag.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

@Keep
data class SimpleDeptBean(
    val pDeptId: Int,
    val deptId: Int,
    val deptName: String,
    var isSelect: Boolean = false
)
