package com.lordator.sino.bean.hos

import com.lordator.sino.utils.LocaleUtils

/**
 * 互联网医院
 * 就诊者信息
 */
data class HomeInternetHosTreModel(
    var id: Int = 0,
    var docId: Int = 0,
    var docName: String? = null,
    var docImage: String? = null,
    var deptId: Int = 0,
    var deptName: String? = null,
    var seeDoctorTime: String? = null,
    var patName: String? = null,
    var orderNo: String? = null,
    var aptType:Int = 0,
    var statusName:String? = null,
    var isEnConfig:Boolean = LocaleUtils.isEnConfig()
)
