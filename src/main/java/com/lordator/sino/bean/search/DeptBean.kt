package com.lordator.sino.bean.search

import com.lordator.sino.bean.hos.SpecializDeptBean

//科室
data class DeptBean(
    var id: Int = 0,
    var name: String? = null,
    var icon: String? = null,
    var specializDeptList: List<SpecializDeptBean>? = null
)
