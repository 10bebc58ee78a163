/*
 * Gson maps DeviceType by its own field name and the other two properties by their SerializedName
 * keys.
 */
package com.lordator.sino.ui.settings.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class DeleteDeviceManagerBean(
    val DeviceType:String,
    @SerializedName("Devicecode") val devicecode: String,
    @SerializedName("PatientDeviceId") val patientDeviceId: String
)
