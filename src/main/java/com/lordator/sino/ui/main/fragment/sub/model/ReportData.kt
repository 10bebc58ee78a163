/*
 * Describes one report record as it arrives in JSON, for Gson to fill by reflection. Each
 * SerializedName gives the exact, case-sensitive JSON key for its property, so a Kotlin property
 * can be renamed without affecting parsing, while changing a key string stops that field from
 * being read.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its members, which
 * reflection-based parsing needs. Gson builds the object without calling this constructor, so the
 * null default of reportsCategory applies only when the class is constructed directly.
 */
@Keep
data class ReportData(
    @SerializedName("CreatedTime") val createdTime: String,
    @SerializedName("Creater_UserId") val creater_UserId: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Id") val id:String,
    @SerializedName("IsDeleted") val isDeleted: Boolean,
    @SerializedName("IsNew") val isNew: Int,
    @SerializedName("Month") val month: String?,
    @SerializedName("Name") val name: String,
    @SerializedName("PDFUrl") val pDFUrl: String,
    @SerializedName("PatientId") val patientId: String,
    @SerializedName("ReadingStatus") val readingStatus: Boolean,
    @SerializedName("Remark") val remark: String,
    @SerializedName("ReportsTimeEnd") val reportsTimeEnd: String,
    @SerializedName("ReportsTimeStart") val reportsTimeStart: String,
    @SerializedName("ReportsTimeStart2") val reportsTimeStart2: String,
    @SerializedName("Revision") val revision: Int,
    @SerializedName("SaveStatus") val saveStatus: Int,
    @SerializedName("Tenant_TenantId") val tenant_TenantId: String,
    @SerializedName("Type") val type: String,
    @SerializedName("TypeUrl") val typeUrl: String,
    @SerializedName("UpdatedTime") val updatedTime: String,
    @SerializedName("Updater_UserId") val updater_UserId: String,
    @SerializedName("ReportsCategory") val reportsCategory: String? = null
)
