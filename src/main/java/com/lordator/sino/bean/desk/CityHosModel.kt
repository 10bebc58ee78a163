/*
 * Groups a city's hospital list with a selection flag, parcelable for passing between Android
 * components.
 */
package com.lordator.sino.bean.desk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityHosModel(
    var city: String? = null,
    var isSelect: Boolean = false,
    var hosByLanguages: List<HosListModel>? = null
) : Parcelable
