package com.lordator.sino.ui.chronicdisease.model

import androidx.annotation.Keep

/**
 * 慢病网页pushToCustomer传来的设备：type为设备类别（BloodSugar、BloodPressure、OxygenSaturationDevice…），
 * code为设备编码（如BerryPulseOximeterSleep）
 */
@Keep
data class DeviceType(
    val type: String? = null,
    val code: String? = null
)
