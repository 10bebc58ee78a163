/*
 * Gson fills one device record from JSON, reading each property from the key in its
 * SerializedName; authorization has no annotation, so Gson matches it by its own field name.
 */
package com.lordator.sino.ui.settings.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Only bindstatus and authorization are var, so only they can change after parsing;
 * sensorPairingKey is the only property declared nullable.
 */
@Keep
data class Data(
    @SerializedName("BindingTime") val bindingTime: String,
    @SerializedName("Bindstatus") var bindstatus: Int,
    @SerializedName("Deviceexceptionstate") val deviceexceptionstate: Int,
    @SerializedName("Devicename") val devicename: String,
    @SerializedName("Id") val id: Long,
    @SerializedName("Sno") val sno: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("DeviceCode") val deviceCode: String,
    @SerializedName("Instructionsurl") val instructionsurl:String,
    var authorization: Int,
    @SerializedName("DeviceCategory") val deviceCategory: String,
    @SerializedName("PatientId") val patientId: String,
    @SerializedName("Pic") val pic: String,
    @SerializedName("SensorPairingKey") val sensorPairingKey: String?
)
