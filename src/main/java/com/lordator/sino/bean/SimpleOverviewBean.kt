/*
 * Holds one card summary that Gson parses from JSON, mapping the capitalized keys to camelCase
 * fields through SerializedName.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing the fields that Gson fills by reflection.
 */
@Keep
data class SimpleOverviewBean(
    @SerializedName("CardNo") val cardNo: String,
    @SerializedName("CustomerProductSeq") val customerProductSeq: String,
    @SerializedName("MemberCardCode") val memberCardCode: String,
    @SerializedName("MemberCardName") val memberCardName: String,
    @SerializedName("MemberCardNameEn") val memberCardNameEn: String,
    @SerializedName("StartDate") val startDate: String,
    @SerializedName("FinishDate") val finishDate: String,
    @SerializedName("TimeDifference") val timeDifference: Long
)
