package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A function of the chronic-care home (service, record or to-do entry), keyed by
 * secondaryFunction ("Sport", "Diet", "Medication", "DoctorFeedback", "AppointmentTask", ...).
 */
@Keep
data class ChSubDataBean(
    @SerializedName("Id") var id: String? = null,
    @SerializedName("SecondaryFunction") var secondaryFunction: String = "",
    @SerializedName("Name") var name: String? = null,
    @SerializedName("Img") var img: String? = null,
    @SerializedName("Type") var type: Int = 0,
    @SerializedName("ReportId") var reportId: String? = null,
    @SerializedName("Unrde") var unrde: Int = 0,           //未读数
    @SerializedName("ClockInStatus") var clockInStatus: Int = 0    //打卡状态
)
