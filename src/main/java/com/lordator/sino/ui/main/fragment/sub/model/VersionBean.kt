package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

/**
 * Kept so minification leaves property names intact; renaming any property here changes the name
 * it is matched by.
 */
@Keep
data class VersionBean(
    val RemindEndTime: String,
    val RemindStartTime: String,
    val RemindType: Int,
    val Source: String,
    val Status: Int,
    val Version: String,
    val VersionRemind: String,
    val VersionRemindEn: String
)
