/*
 * Holds four flags that all default to false; only isBellRed cannot be reassigned after
 * construction.
 */
package com.lordator.sino.bean.me

import androidx.annotation.Keep

@Keep
data class RedPointModel(
    var isRedOrder:Boolean = false,
    var isRedPre:Boolean = false,
    var isReportPre:Boolean = false,
    val isBellRed:Boolean = false
)
