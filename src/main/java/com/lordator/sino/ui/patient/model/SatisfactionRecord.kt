/*
 * Carries one integer, redBot; @Keep stops shrinking from renaming it.
 */
package com.lordator.sino.ui.patient.model

import androidx.annotation.Keep

@Keep
data class SatisfactionRecord(
    val redBot: Int
)
