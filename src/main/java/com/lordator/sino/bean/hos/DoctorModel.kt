/*
 * Mutable data holder with a default for every property.
 */
package com.lordator.sino.bean.hos

import com.lordator.sino.utils.LocaleUtils

/**
 * isEnConfig defaults to LocaleUtils.isEnConfig(), which is evaluated each time an instance is
 * built rather than once.
 */
data class DoctorModel(
    var deptId: Int = 0,
    var deptNames: String? = null,
    var listImage: String? = null,
    var docId: Int = 0,
    var docName: String? = null,
    var isVideoDoc: Boolean = false,
    var isRevisitDoc: Boolean = false,
    var isEnConfig: Boolean = LocaleUtils.isEnConfig()
)
