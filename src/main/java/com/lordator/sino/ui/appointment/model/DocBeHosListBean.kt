/*
 * Holds one hospital campus parsed from JSON by Gson through the SerializedName keys. isSelect has
 * no key and is mutable, so it carries local selection state.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing or renaming the members that Gson fills by reflection.
 */
@Keep
data class DocBeHosListBean(
        @SerializedName("ID") val id: Int,
        @SerializedName("HosName") val hosName: String,
        @SerializedName("Longitude") val longitude: String,
        @SerializedName("Latitude") val latitude: String,
        @SerializedName("HosAddress") val hosAddress: String,
        @SerializedName("Distance") val distance: String?,//距离
        @SerializedName("Sort") val sort: Int,//医院排名

        @SerializedName("IsHasSlot") val isHasSlot: Int=2,//当前院区是否有号源
        var isSelect: Boolean=false,
        @SerializedName("DeptList") val deptList: List<DeptListBean>?=null

)
