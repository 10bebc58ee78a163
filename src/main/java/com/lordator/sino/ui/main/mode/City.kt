/*
 * Describes one selectable city, with a mutable check flag and an optional nested DepartmentModel
 * list.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class City(
    val cityName: String? = null,
    var cityNameNumber: String,
    val cityNameEn: String,
    var isCheck: Boolean = false, // 使用Kotlin语法生成get/set
    var cityList: List<DepartmentModel>? = null
)
