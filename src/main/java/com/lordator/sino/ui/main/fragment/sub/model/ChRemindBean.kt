package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * 慢病首页的强提醒；type见ChHomeTipTool.setData，报告类（3）带reportData，健康教育（4）带educationTitle
 */
@Keep
data class ChRemindBean(
    @SerializedName("Id") val id: Long = 0L,
    @SerializedName("Type") val type: Int = 0,
    @SerializedName("ReportId") val reportId: String? = null,
    @SerializedName("ReportData") val reportData: ReportData? = null,
    @SerializedName("EducationTitle") val educationTitle: String? = null
)
