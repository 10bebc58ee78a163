package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept so property names survive shrinking; the JSON names must match the payload keys exactly,
 * including the capitalised ones. Category, read state and duration stay mutable.
 */
@Keep
data class NewTeachBean(
    @SerializedName("ContentCategory") var contentCategory        : String,
    @SerializedName("EducationContentGroupSeq") val educationContentGroupSeq: String,
    @SerializedName("ContentDescription") val contentDescription     : String? = null,
    @SerializedName("CoverImageUrl") val coverImageUrl          : String?,
    @SerializedName("EducationTagDesc") val educationTagDesc       : String,
    @SerializedName("ActualClick") val actualClick            : String,
    @SerializedName("ContentTitle") val contentTitle           : String,
    @SerializedName("ContentLink") val contentLink            : String?,
    @SerializedName("ContentType") val contentType            : String,
    var videoTime              : String,
    @SerializedName("IsRead") var isRead: Boolean
)
