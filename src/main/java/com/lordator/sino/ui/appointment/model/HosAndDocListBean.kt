package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * HosAndDocListBean
 */
@Keep
data class HosAndDocListBean(val ID: Int, @SerializedName("HosName") val hosName: String, @SerializedName("CityName") val cityName: String,@SerializedName("Distance") val distance: String?,@SerializedName("Longitude") val longitude: String,@SerializedName("Latitude") val latitude: String, @SerializedName("Sort") val sort: Int, val docList: List<DocListBean>? = null,@SerializedName("IsNoData") var isNoData : Boolean = false){

}
