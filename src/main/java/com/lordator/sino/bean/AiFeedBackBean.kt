package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * isSelect defaults to false, yet reflective parsers that skip constructors may leave defaults
 * unapplied.
 */
@Keep
data class AiFeedBackBean(
    var isSelect: Boolean = false,
    val Id: String,
    val Content: String,
    val Order: String
)
