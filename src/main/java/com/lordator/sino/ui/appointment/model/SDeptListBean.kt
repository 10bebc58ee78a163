/*
 * Department entry read by Gson from DeptId, DeptName and Sort keys; deptName may be null.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isSelect has no key mapping and starts false.
 */
@Keep
data class SDeptListBean(
    @SerializedName("DeptId") val deptId: Int,
    @SerializedName("DeptName") val deptName: String?,
    var isSelect:Boolean = false,
    @SerializedName("Sort") val sort: Int
)
