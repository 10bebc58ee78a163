package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A strong reminder of the chronic-care home: type 1 doctor news, 2 data exception, 3 report
 * released (reportData), 4 health education (educationTitle), 5 questionnaire, ...
 */
@Keep
data class ChRemindBean(
    @SerializedName("Id") var id: String? = null,
    @SerializedName("Type") var type: Int = 0,
    @SerializedName("ReportId") var reportId: String? = null,
    @SerializedName("ReportData") var reportData: ReportData? = null,
    @SerializedName("EducationTitle") var educationTitle: String? = null,
    @SerializedName("AptUsrn") var aptUsrn: String? = null,
    @SerializedName("AppointmentSource") var appointmentSource: String? = null
)
