package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

/**
 * A function of the chronic-care home (service, record or to-do entry), keyed by
 * secondaryFunction ("Sport", "Diet", "Medication", "DoctorFeedback", "AppointmentTask", ...).
 */
@Keep
data class ChSubDataBean(
    var id: String? = null,
    var secondaryFunction: String = "",
    var name: String? = null,
    var img: String? = null,
    var type: Int = 0,
    var reportId: String? = null,
    var unrde: Int = 0,           //未读数
    var clockInStatus: Int = 0    //打卡状态
)
