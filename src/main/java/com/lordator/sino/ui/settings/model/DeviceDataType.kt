/*
 * Groups a list of DeviceData records under one integer type.
 */
package com.lordator.sino.ui.settings.model

import androidx.annotation.Keep

@Keep
data class DeviceDataType(
    val type:Int,val deviceData:List<DeviceData>
)
