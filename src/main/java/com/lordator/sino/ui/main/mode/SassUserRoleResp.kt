/*
 * Pairs a role's id and name with tenant and user ids and names.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class SassUserRoleResp(
    val Roleid: String,
    val Rolename: String,
    val TenantTenantid: Long,
    val TenantTenantname: String,
    val Userid: Long,
    val Username: String
)
