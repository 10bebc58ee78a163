package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The capitalised field keys are given in @SerializedName; both values are non-null.
 */
@Keep
data class BindSuccessData(@SerializedName("PatientId") val patientId:String,@SerializedName("Id") val id:String)
