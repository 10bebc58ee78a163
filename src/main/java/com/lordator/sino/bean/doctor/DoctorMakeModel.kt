/*
 * Doctor record for appointments that groups hospitals by city, with departments and specialized
 * departments.
 */
package com.lordator.sino.bean.doctor

import androidx.annotation.Keep
import com.lordator.sino.bean.hos.SpecializDeptBean

@Keep
data class DoctorMakeModel(
    var id: Int = 0,
    var listImage: String? = null,
    var docName: String? = null,
    var hosCity: List<DoctorCityHosModel>? = null,
    var dept: List<DoctorDeptModel>? = null,
    var specializDeptList: List<SpecializDeptBean>? = null,
    var aptType: Int = 0
)
