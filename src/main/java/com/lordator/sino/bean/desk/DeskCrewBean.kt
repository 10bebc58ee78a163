/*
 * Holds a doctor's location, hospital-system codes, department id and slot dates; every field is
 * nullable and defaults to null.
 */
package com.lordator.sino.bean.desk

data class DeskCrewBean(
    var location: String? = null,
    var hisDocCode: String? = null, //医生id
    var hisDeptCode: String? = null, //使用科室id
    var hisHosCode: String? = null,
    var slotDateList: List<SlotDateDetailBean>? = null,
    var deptId: String? = null //科室id

)
