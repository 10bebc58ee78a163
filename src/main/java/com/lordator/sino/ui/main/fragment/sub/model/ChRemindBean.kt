package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

/**
 * A strong reminder of the chronic-care home: type 1 doctor news, 2 data exception, 3 report
 * released (reportData), 4 health education (educationTitle), 5 questionnaire, ...
 */
@Keep
data class ChRemindBean(
    var id: String? = null,
    var type: Int = 0,
    var reportId: String? = null,
    var reportData: ReportData? = null,
    var educationTitle: String? = null,
    var aptUsrn: String? = null,
    var appointmentSource: String? = null
)
