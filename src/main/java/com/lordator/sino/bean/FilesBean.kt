/*
 * Pairs a file's Id and Url, mapped by Gson names, with a mutable Uri that defaults to null.
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class FilesBean(
    @SerializedName("Id") val id: String,
    @SerializedName("Url") val url: String,
    var fileUri: Uri? = null
)
