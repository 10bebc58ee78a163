package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class RecordsBean(
    val DietState: Int,
    val SportState: Int,
    val MedicationState: Int
)
