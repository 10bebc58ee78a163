/*
 * Holds the account and patient fields of the response payload. Without @SerializedName, each
 * property name must match its JSON key exactly.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class Data(
    val Account: String,
    val Avatar: Any,
    val Mrn: String,
    val Name: String,
    val PatientId: String,
    val Pid: Any,
    val Roleid: String,
    val Rolenme: Any,
    val Systemcode: Any,
    val TenantTenantid: Long,
    val TenantTenantname: Any,
    val Useid: Long,
    val sassUserRoleResps: List<SassUserRoleResp>
)
