/*
 * Mutable data holder whose isEnConfig default is read from LocaleUtils.isEnConfig() each time an
 * instance is built.
 */
package com.lordator.sino.bean.hos

import com.lordator.sino.utils.LocaleUtils

data class HomeIntentHosDeptModel(
    var id: Int = 0,
    var deptName: String? = null,
    var icon: String? = null,
    var isEnConfig: Boolean = LocaleUtils.isEnConfig()
)
