/*
 * Mutable data holder whose properties all have defaults, so it can be built without arguments.
 */
package com.lordator.sino.bean.hos

/**
 * isSelect starts false and specializDeptList stays null until assigned.
 */
data class DeptModel(
    var id: Int = 0,
    var name: String? = null,
    var icon: String? = null,
    var pushUrl: String? = null,
    var specializDeptList: MutableList<SpecializDeptBean>? = null,
    var isSelect: Boolean = false,
)
