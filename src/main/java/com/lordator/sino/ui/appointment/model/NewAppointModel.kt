/*
 * Carries the card and VIP flags plus member-card names for an appointment; only cardName may be
 * null, and it defaults to null when omitted.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

@Keep
data class NewAppointModel(
    val cardName: String? = null,
    val isDiscountDept: Boolean,
    val isHasCanUseCard: Boolean,
    val isVipPat: Boolean,
    val memberCardName: String,
    val memberCardNameEn: String,
    val isHasOtherCard: Boolean,
    val isHasOldCard: Boolean,
    val isshowvipcardRights: Boolean
)
