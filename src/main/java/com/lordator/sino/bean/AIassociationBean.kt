/*
 * Unannotated fields match JSON keys by their exact names, while content alone is read from
 * Content.
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class AIassociationBean(
    val Id: String,
    val Code: String,
    @SerializedName("Content") val content: String,
    val Order: String,
    val CreatedAt: String
)
