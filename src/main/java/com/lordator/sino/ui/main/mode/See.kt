/*
 * Doctor id, name and image with department, aptTime, aptType, goUrl and two independent online
 * flags.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class See(
    val aptTime: String,
    val aptType: Int,
    val deptId: Int,
    val deptNames: String,
    val docId: Int,
    val docImg: String,
    val docName: String,
    val goUrl: String,
    val isOnline: Boolean,
    val isOffLine: Boolean
)
