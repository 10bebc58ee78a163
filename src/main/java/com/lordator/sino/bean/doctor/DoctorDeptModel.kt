package com.lordator.sino.bean.doctor

import androidx.annotation.Keep

/**
 * desc   : 权限的科室列表
 */
@Keep
data class DoctorDeptModel(var id: Int = 0,//科室ID
                           var name: String? = null// 科室名称
)
