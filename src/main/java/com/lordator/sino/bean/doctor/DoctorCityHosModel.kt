package com.lordator.sino.bean.doctor

import androidx.annotation.Keep

/**
 * desc   :医院列表界面
 */
@Keep
data class DoctorCityHosModel(var city: String? = null,
                              var isSelect: Boolean = false,//是否选中
                              var hosByLanguages: List<HosDoctorListModel>? = null)
