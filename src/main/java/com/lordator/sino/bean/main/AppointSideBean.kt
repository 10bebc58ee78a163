/*
 * Holds a named entry with an integer type and a mutable selection flag.
 */
package com.lordator.sino.bean.main

data class AppointSideBean(
    var name: String? = null,
    var type: Int = 0,
    var isSelect: Boolean = false
)
