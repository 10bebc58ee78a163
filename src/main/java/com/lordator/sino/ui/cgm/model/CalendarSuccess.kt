/*
 * Carries two required ids and an optional uuid that defaults to null.
 */
package com.lordator.sino.ui.cgm.model

import androidx.annotation.Keep

@Keep
class CalendarSuccess(val id: String, val clientId: String, val uuid: String? = null)
