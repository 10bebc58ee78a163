/*
 * Feedback option with a mutable isSelect flag that defaults to false when built from Kotlin.
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class AiFeedBackBean(
    var isSelect: Boolean = false,
    @SerializedName("Id") val id: String,
    @SerializedName("Content") val content: String,
    val Order: String
)
