/*
 * Immutable value holding ten non-null strings, one per named API or view.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * Kept from removal when the code is shrunk.
 */
@Keep
data class Address(
    val AdminApi: String,
    val NoticesApi: String,
    val PatientApi: String,
    val PatientInfoApi: String,
    val PatientView: String,
    val PromotionsApi: String,
    val QuestionApi: String,
    val SlotApi: String,
    val UserPmsApi: String,
    val VaccineApi: String
)
