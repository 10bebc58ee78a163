/*
 * Holds one department's id and name, as nested in DoctorBean's dept list.
 */
package com.lordator.sino.bean.onlinesearch

data class DeptDoctorBean(

    /**
     * 科室ID
     */
    var id: Int = 0,

    /**
     * 科室名称
     */
    var name: String? = null
)
