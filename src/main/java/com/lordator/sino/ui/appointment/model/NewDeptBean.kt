/*
 * Maps one department record from PascalCase JSON keys through Gson's @SerializedName; isSelect is
 * the only var, so selection can change in place.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewDeptBean(
    val ID: Int,
    @SerializedName("Sort") val sort: Int,
    @SerializedName("DeptName") val deptName: String,
    @SerializedName("Initial") val initial: String,
    var isSelect: Boolean,
    @SerializedName("Icon") val icon: String,
    @SerializedName("DeptType") val deptType: Int,
    @SerializedName("IconUrl") val iconUrl: String?,
    @SerializedName("PDeptId") val pDeptId: Int,
    @SerializedName("RouterType") val routerType: Int,
    @SerializedName("IsSpeDept") val isSpeDept: Boolean
)
