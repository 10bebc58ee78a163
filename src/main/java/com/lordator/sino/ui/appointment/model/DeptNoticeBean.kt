/*
 * Wraps a department's notice text read from the JSON key DeptNotice.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeptNoticeBean(
    @SerializedName("DeptNotice") val deptNotice: String,
)
