package com.lordator.sino.ui.main.viewModel

import androidx.annotation.Keep

/**
 * Kept from shrinking because the capitalised field names must match the JSON keys when
 * deserialised.
 */
@Keep
class ChronicPushBean() {
    /**
     * Setters are private, so values arrive only through deserialisation.
     */
    var Sno: String? = null
        private set
    var Status: Boolean? = null
        private set
    var OldSno: String? = null
        private set
    var BindTime: String? = null
        private set
    var PatientDeviceId: String? = null
        private set
    var PatientId: String? = null
        private set
    var Item: String? = null
        private set
    var DeviceStatus: Int = 0
        private set
    var BindPerson: String? = null
        private set
    var isFromHome: Boolean = false
        private set
    var listHkData: List<String>? = null
        private set
}
