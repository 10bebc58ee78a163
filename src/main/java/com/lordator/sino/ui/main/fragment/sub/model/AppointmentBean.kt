/*
 * Holds the appointment details URL that Gson reads from the AppointmentDetailsUrl key.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class AppointmentBean(
    @SerializedName("AppointmentDetailsUrl") val appointmentDetailsUrl: String
)
