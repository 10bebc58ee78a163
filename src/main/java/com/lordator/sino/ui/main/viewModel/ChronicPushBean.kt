/*
 * Holds a patient's device binding record as Gson reads it, with private setters so other code can
 * only read it. The explicit no-arg constructor lets the initialisers run, so absent keys stay
 * null, or 0 for deviceStatus. isFromHome and listHkData have no @SerializedName and use their own
 * field names as keys.
 */
package com.lordator.sino.ui.main.viewModel

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Kept from shrinking; the JSON keys are the capitalised names given in @SerializedName.
 */
@Keep
class ChronicPushBean() {
    @SerializedName("Sno") var sno: String? = null
        private set
    @SerializedName("Status") var status: Boolean? = null
        private set
    @SerializedName("OldSno") var oldSno: String? = null
        private set
    @SerializedName("BindTime") var bindTime: String? = null
        private set
    @SerializedName("PatientDeviceId") var patientDeviceId: String? = null
        private set
    @SerializedName("PatientId") var patientId: String? = null
        private set
    @SerializedName("Item") var item: String? = null
        private set
    @SerializedName("DeviceStatus") var deviceStatus: Int = 0
        private set
    @SerializedName("BindPerson") var bindPerson: String? = null
        private set
    var isFromHome: Boolean = false
        private set
    var listHkData: List<String>? = null
        private set
}
