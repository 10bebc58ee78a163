/*
 * Holds an id, text fields and a type, plus nullable lists of HosDoctorBean and DeptDoctorBean
 * entries.
 */
package com.lordator.sino.bean.main

data class DoctorBean(
    var id: Int = 0,
    var listImage: String? = null,
    var docName: String? = null,
    var initial: String? = null,
    var aptType: Int = 0,
    var hos: List<HosDoctorBean>? = null,
    var dept: List<DeptDoctorBean>? = null
)
