package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

/**
 * Dates without slot or add flags default to false; HosModel may be null.
 */
@Keep
data class DocDateBean(
        val Date: String,
        val WeekDay: String,
        val IsHasSlot: Boolean=false,
        val IsCanAdd: Boolean=false,
        val AptType: Int,
        val HosModel: List<HosModel>?=null,
)
