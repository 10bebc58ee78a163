/*
 * Gson model for one hospital, mapping JSON keys to properties; HosId is matched by its own name
 * and Doctors may be null.
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class HospitalsBean (
    val HosId: String,                 //医院ID
    @SerializedName("HosName") val hosName: String,                 //医院名
    @SerializedName("Doctors") val doctors: List<AiDoctors>? = null     //医生列表
)
