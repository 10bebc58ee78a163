package com.lordator.sino.bean

import android.net.Uri
import androidx.annotation.Keep

/**
 * Url holds the remote address; fileUri starts null and is only set later when a local file
 * exists.
 */
@Keep
data class FilesBean(
    val Id: String,
    val Url: String,
    var fileUri: Uri? = null
)
