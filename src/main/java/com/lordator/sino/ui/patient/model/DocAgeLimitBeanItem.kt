package com.lordator.sino.ui.patient.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The serialized keys are capitalized (SerializedName); DeptId and DeptName may be null.
 */
@Keep
data class DocAgeLimitBeanItem(
    @SerializedName("Symbol") val symbol: String,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("Cycle") val cycle: Int,
    @SerializedName("DeptId") val deptId:Int?=null,
    @SerializedName("DeptName") val deptName: String?,
    @SerializedName("CurTime") val curTime: String
)
