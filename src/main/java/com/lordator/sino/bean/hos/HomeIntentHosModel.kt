/*
 * Groups three lists that default to null rather than empty, plus a checkOff flag that defaults to
 * false.
 */
package com.lordator.sino.bean.hos

data class HomeIntentHosModel(
    var deptList: MutableList<HomeIntentHosDeptModel>? = null,
    var docList: MutableList<DoctorModel>? = null,
    var treList: MutableList<HomeInternetHosTreModel>? = null,
    var checkOff: Boolean = false
)
