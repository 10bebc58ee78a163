/*
 * Describes one doctor in a department's list, with flags for revisit and video service and a
 * numeric service type.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class Doclist(
    val deptId: Int,
    val deptNames: String,
    val docDesc: String,
    val docId: Int,
    val docImg: String,
    val docName: String,
    val isRevisitDoc: Boolean,
    val isVideoDoc: Boolean,
    val listImage: String,
    val serviceType: Int
)
