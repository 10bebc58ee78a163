/*
 * Pairs a position with an optional ReasonModel list that defaults to null.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class ReasonModelOther(
    var position: Int,
    var reasonModel: List<ReasonModel> ?= null,
)
