/*
 * Parcelize generates the Parcelable code, so the nested DeptLanguageBean and CityHosModel types
 * must also be parcelable.
 */
package com.lordator.sino.bean.desk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeskDetailBean(
    var deptByLanguage: DeptLanguageBean? = null,//预约科室信息
    var hosByCity: List<CityHosModel>? = null, //所有医院根据城市
) : Parcelable
