/*
 * Holds one version record that Gson reads from JSON, with each capitalised key mapped onto a
 * property; the reminder text comes in two separate string fields.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * The reminder start and end times stay strings, and nothing here parses or checks them.
 */
@Keep
data class VersionBean(
    @SerializedName("RemindEndTime") val remindEndTime: String,
    @SerializedName("RemindStartTime") val remindStartTime: String,
    @SerializedName("RemindType") val remindType: Int,
    @SerializedName("Source") val source: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("Version") val version: String,
    @SerializedName("VersionRemind") val versionRemind: String,
    @SerializedName("VersionRemindEn") val versionRemindEn: String
)
