package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * Files is never null here, though it can be an empty list.
 */
@Keep
data class PushSuccess(
    val Files: List<FilesBean>
)
