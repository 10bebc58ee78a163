/*
 * Wraps a nullable list of DoctorDetailBean slots, null by default, so readers must handle null.
 */
package com.lordator.sino.bean.desk

import com.lordator.sino.bean.doctor.DoctorDetailBean

data class ResourceBean(
    var slotList: List<DoctorDetailBean>? = null
)
