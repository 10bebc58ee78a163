package com.lordator.sino.ui.settings.model

import androidx.annotation.Keep

/**
 * Same envelope as AddDeviceBean, but Data holds DeviceData items; property names must match
 * response keys.
 */
@Keep
data class AddDeviceListBean(
    val Data: List<DeviceData>,
    val ResultStatus: Int,
    val UserMessageIndex: String,
    val UserMessageType: Int
)
