package com.lordator.sino.ui.chronicdisease.model

import androidx.annotation.Keep

@Keep
class ChronicImBean {
    var UserId: String? = null
        private set
    var GuardianGroupIds: List<String>? = null
        private set
    var IMAccount: String? = null
        private set
    var UserName: String? = null
        private set
    var UserSig: String? = null
        private set
    var GroupId: String? = null
        private set
    var Useid: String? = null
        private set
    var Mrn: String? = null
        private set


}
