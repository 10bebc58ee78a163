/*
 * Gson fills one record from "Name", "Value", "CutPoint" and similar keys; name and value are var,
 * so they can be reassigned after parsing.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * The null defaults for value, date and originalValue apply only when Kotlin code calls the
 * constructor without them; name is nullable yet still has to be passed.
 */
@Keep
data class ChHomeData(
    @SerializedName("Name") var name: String?,
    @SerializedName("Value") var value: String ?=null,
    @SerializedName("CutPoint") val cutPoint: String,
    @SerializedName("ChartCode") val chartCode : String,
    @SerializedName("Key") val key : String,
    @SerializedName("Date") val date : String ?=null,
    @SerializedName("OriginalValue") val originalValue : String ?=null,
    @SerializedName("TimeType") val timeType : Int,
)
