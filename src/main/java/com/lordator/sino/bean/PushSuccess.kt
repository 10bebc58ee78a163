/*
 * Gson model wrapping the FilesBean entries read from the JSON key "Files".
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class PushSuccess(
    @SerializedName("Files") val files: List<FilesBean>
)
