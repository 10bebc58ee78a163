package com.lordator.sino.ui.settings.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Same envelope as AddDeviceBean, but data holds DeviceData items; response keys are given in
 * @SerializedName.
 */
@Keep
data class AddDeviceListBean(
    @SerializedName("Data") val data: List<DeviceData>,
    @SerializedName("ResultStatus") val resultStatus: Int,
    @SerializedName("UserMessageIndex") val userMessageIndex: String,
    @SerializedName("UserMessageType") val userMessageType: Int
)
