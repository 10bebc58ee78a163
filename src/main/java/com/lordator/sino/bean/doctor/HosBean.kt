/*
 * Minimal hospital entry with an id and a name, used as the element type of DoctorMakeBean.hos.
 */
package com.lordator.sino.bean.doctor

data class HosBean(
    var id: Int = 0,
    var name: String? = null
)
