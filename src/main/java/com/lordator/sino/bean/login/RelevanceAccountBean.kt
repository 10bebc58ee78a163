/*
 * Pairs an integer type with an integer haveRelevance, both required.
 */
package com.lordator.sino.bean.login

import androidx.annotation.Keep

@Keep
data class RelevanceAccountBean(
    val type: Int,
    val haveRelevance: Int
)
