package com.lordator.sino.ui.settings.model

import androidx.annotation.Keep

@Keep
data class Data(
    val BindingTime: String,
    var Bindstatus: Int,
    val Deviceexceptionstate: Int,
    val Devicename: String,
    val Id: Long,
    val Sno: String,
    val Status: Int,
    val DeviceCode: String,
    val Instructionsurl:String,
    var authorization: Int,
    val DeviceCategory: String,
    val PatientId: String,
    val Pic: String,
    val SensorPairingKey: String?
)
