/*
 * One employee entry for a selectable list, read by Gson from capitalized JSON keys.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * type and isSelect bind by their own names; isSelect starts false.
 */
@Keep
 data class KFlListBean(


	val type: Int,

	@SerializedName("EmployeeCode") val employeeCode: String,


	@SerializedName("EmployeeNameCn") val employeeNameCn: String,


	@SerializedName("EmployeeNameEn") val employeeNameEn: String,


	@SerializedName("WecomImg") val wecomImg: String,


	var isSelect: Boolean = false
)
