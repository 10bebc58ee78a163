package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class ReportData(
    val CreatedTime: String,
    val Creater_UserId: String,
    val Email: String,
    val Id:String,
    val IsDeleted: Boolean,
    val IsNew: Int,
    val Month: String?,
    val Name: String,
    val PDFUrl: String,
    val PatientId: String,
    val ReadingStatus: Boolean,
    val Remark: String,
    val ReportsTimeEnd: String,
    val ReportsTimeStart: String,
    val ReportsTimeStart2: String,
    val Revision: Int,
    val SaveStatus: Int,
    val Tenant_TenantId: String,
    val Type: String,
    val TypeUrl: String,
    val UpdatedTime: String,
    val Updater_UserId: String,
    val ReportsCategory: String? = null
)
