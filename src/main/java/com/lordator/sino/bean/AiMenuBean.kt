/*
 * Pairs an image URL with a mutable isShow flag that is true by default.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class AiMenuBean(
    val imgUrl: String,
    var isShow: Boolean = true,
)
