/*
 * Holds one doctor's search-result data, where ids default to 0, both flags default to false, and
 * text fields and lists default to null when no value is given.
 */
package com.lordator.sino.bean.onlinesearch

/**
 * The hos and dept lists nest HosDoctorBean and DeptDoctorBean entries, kept apart from the single
 * deptId and deptNames fields.
 */
data class DoctorBean(

    /**
     * 科室ID
     */
    var deptId: Int = 0,

    /**
     * 科室名称
     */
    var deptNames: String? = null,

    /**
     * 科室列表图
     */
    var listImage: String? = null,

    /**
     * 医生ID
     */
    var docId: Int = 0,

    /**
     * 医生姓名
     */
    var docName: String? = null,

    /**
     * 医生介绍
     */
    var docDesc: String? = null,

    /**
     * 是否视频问诊
     */
    var isVideoDoc: Boolean = false,

    /**
     * 是否复诊
     */
    var isRevisitDoc: Boolean = false,

    /**
     * 医院信息
     */
    var hos: List<HosDoctorBean>? = null,

    /**
     * 科室信息
     */
    var dept: List<DeptDoctorBean>? = null
)
