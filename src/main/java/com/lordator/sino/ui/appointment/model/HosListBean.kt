package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

/**
 * 医院列表
 */
@Keep
data class HosListBean(val CityName: String? = null,val isAll:Boolean = false,var isSelect: Boolean = false, val HosList: List<HosListSubBean>? = null)
