/*
 * Holds one page of patient education items along with the totals and position used for paging.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * The pageData list is mutable, so callers can change the loaded page after parsing.
 */
@Keep
data class PatientEducationBean(
    @SerializedName("PageData") val pageData: MutableList<DataBean>,
    @SerializedName("DataTotal") val dataTotal: Int,
    @SerializedName("PageIndex") val pageIndex: Int,
    @SerializedName("PageSize") val pageSize: Int,
    @SerializedName("PageTotal") val pageTotal: Int
)
