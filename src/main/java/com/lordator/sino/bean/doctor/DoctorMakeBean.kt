/*
 * Describes a doctor for appointment booking, with nested hospital and department lists.
 */
package com.lordator.sino.bean.doctor

/**
 * Int fields default to 0 and lists default to null.
 */
data class DoctorMakeBean(
    var id: Int = 0,
    var listImage: String? = null,
    var docName: String? = null,
    var careProveId: Int = 0,
    var aptType: Int = 0,
    var hos: MutableList<HosBean>? = null,
    var dept: MutableList<DeptBean>? = null
)
