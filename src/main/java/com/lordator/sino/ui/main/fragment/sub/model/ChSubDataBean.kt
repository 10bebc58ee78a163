package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * 慢病首页配置里的一个功能项；clockInStatus与unrde由首页请求后再填入
 */
@Keep
data class ChSubDataBean(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Img") val img: String? = null,
    @SerializedName("Type") val type: Int = 0,
    @SerializedName("ReportId") val reportId: String? = null,
    @SerializedName("SecondaryFunction") val secondaryFunction: String = "",
    @SerializedName("ClockInStatus") var clockInStatus: Int = 0,
    @SerializedName("Unrde") var unrde: Int = 0
)
