/*
 * Mutable id and name pair that defaults to 0 and null; data class equality compares both fields.
 */
package com.lordator.sino.bean.main

data class HosDoctorBean(
    var id: Int=0,
    var name: String?=null
)
