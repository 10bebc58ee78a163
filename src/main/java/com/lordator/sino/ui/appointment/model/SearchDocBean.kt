/*
 * Search result holding matched departments and doctors; each list stays null when its key is
 * absent.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchDocBean(
    @SerializedName("DeptList") val deptList: List<NewDeptBean>? = null,
    @SerializedName("DocList") val docList: List<NewDocBean>? = null
)
