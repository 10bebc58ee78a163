/*
 * Carries a message count alongside a list of RepotMsg entries.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class MyRedDataModel(
    val msgCount: Int,
    val repotMsg: List<RepotMsg>
)
