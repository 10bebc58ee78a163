/*
 * Gson-serialized pair of a device uuid and a first-write time string, both empty by default.
 */
package com.youzan.androidsdk.model.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 请求设备Device 信息
 *
 */
@Keep
class DeviceLogModel {

    @SerializedName("uuid")
    var uuid: String = ""

    @SerializedName("ftTime")
    var ftTime: String = ""

}
