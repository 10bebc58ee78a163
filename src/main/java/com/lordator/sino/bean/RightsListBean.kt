/*
 * Gson model of one entry in PrivilegeCardBean.rightsList, with type code, names, total and
 * available quantity; RightsName and RightsNameEn are matched by their own names.
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class RightsListBean(
    @SerializedName("RightsTypeCode") val rightsTypeCode: String,
    val RightsName: String,
    val RightsNameEn: String,
    @SerializedName("SumQty") val sumQty: Int,
    @SerializedName("AvailableQty") val availableQty: Int
)
