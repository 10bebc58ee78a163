/*
 * Pairs a nullable DeskDoctorBean with an integer hasSlot value, which defaults to 0.
 */
package com.lordator.sino.bean.desk

data class HosDeptByBean(
    var hasSlot: Int = 0,
    var doctorWithHosDeptByLanguage: DeskDoctorBean? = null
)
