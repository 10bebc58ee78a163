/*
 * Immutable pair of a department name and its description text.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

@Keep
data class PortalDeptInfoBean(
    val deptName: String,
    val desc: String
)
