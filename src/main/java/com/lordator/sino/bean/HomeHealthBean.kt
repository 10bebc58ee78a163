/*
 * Groups one data reading's value and extra value, their colour strings, code, unit, time, names,
 * label and link; every field is a nullable string defaulting to null, so any subset can be
 * supplied.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class HomeHealthBean(
    val dataValue: String? = null,
    val dataValueColor: String? = null,
    val dataValueExt: String? = null,
    val dataValueExtColor: String? = null,
    val dataCode: String? = null,
    val dataUnit: String? = null,
    val dataTime: String? = null,
    val dataName: String? = null,
    val dataNameEn: String? = null,
    val dataLabel: String? = null,
    val link: String? = null,
)
