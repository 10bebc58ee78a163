package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * isSelect has a default and is a var, so it is UI selection state rather than data read from the
 * server.
 */
@Keep
 data class KFlListBean(


	val type: Int,

	val EmployeeCode: String,


	val EmployeeNameCn: String,


	val EmployeeNameEn: String,


	val WecomImg: String,


	var isSelect: Boolean = false
)
