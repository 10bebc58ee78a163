package com.lordator.sino.ui.settings.model

import androidx.annotation.Keep

@Keep
data class DeleteDeviceManagerBean(
    val DeviceType:String,
    val Devicecode: String,
    val PatientDeviceId: String
)
