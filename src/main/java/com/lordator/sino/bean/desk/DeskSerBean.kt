/*
 * Mutable holder for one service entry; data-class equality covers all four fields, including the
 * isSelect flag.
 */
package com.lordator.sino.bean.desk

data class DeskSerBean(
    var servId: Int = 0,
    var servName: String? = null,
    var isSelect: Boolean = false,
    var hisServCode: String? = null
)
