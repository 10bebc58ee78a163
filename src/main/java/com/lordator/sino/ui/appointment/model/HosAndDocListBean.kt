package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

/**
 * HosAndDocListBean
 */
@Keep
data class HosAndDocListBean(val ID: Int, val HosName: String, val CityName: String,val Distance: String?,val Longitude: String,val Latitude: String, val Sort: Int, val docList: List<DocListBean>? = null,var IsNoData : Boolean = false){

}
