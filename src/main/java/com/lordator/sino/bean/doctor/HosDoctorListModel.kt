package com.lordator.sino.bean.doctor

import androidx.annotation.Keep

@Keep
data class HosDoctorListModel(
    var id: Int = 0,//医生ID
    var name: String? = null,//医生姓名
    var city: String? = null,//市区
    var longitude: Double = 0.0,//经度
    var latitude: Double = 0.0,//纬度
    var distance: String? = null //距离
)
