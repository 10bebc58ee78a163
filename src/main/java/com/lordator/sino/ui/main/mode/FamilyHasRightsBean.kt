/*
 * Pairs a Pid string with an IsRelevance flag; @Keep keeps both names.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class FamilyHasRightsBean(
    val Pid: String,
    val IsRelevance: Boolean
)
