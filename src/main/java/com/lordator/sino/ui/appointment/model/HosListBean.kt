package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 医院列表
 */
@Keep
data class HosListBean(@SerializedName("CityName") val cityName: String? = null,val isAll:Boolean = false,var isSelect: Boolean = false, @SerializedName("HosList") val hosList: MutableList<HosListSubBean>? = null)
