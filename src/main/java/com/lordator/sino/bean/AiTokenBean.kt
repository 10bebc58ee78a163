package com.lordator.sino.bean

import androidx.annotation.Keep

/**
 * Kept from shrinking and renaming; Token is non-null with no default.
 */
@Keep
data class AiTokenBean(
    val Token: String
)
