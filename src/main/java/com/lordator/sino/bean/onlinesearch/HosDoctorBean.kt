/*
 * Holds one hospital's id and name, as nested in DoctorBean's hos list.
 */
package com.lordator.sino.bean.onlinesearch

data class HosDoctorBean(

    /**
     * 医院ID
     */
    var id: Int = 0,
    /**
     * 医院名称
     */
    var name: String? = null

)
