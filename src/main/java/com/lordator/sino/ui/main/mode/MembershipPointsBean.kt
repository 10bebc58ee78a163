/*
 * Carries one activity description. With no @SerializedName, any reflection-based mapping uses the
 * field name actDesc.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class MembershipPointsBean(
    val actDesc: String
)
