package com.lordator.sino.ui.chronicdisease.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
class ChronicImBean {
    @SerializedName("UserId") var userId: String? = null
        private set
    @SerializedName("GuardianGroupIds") var guardianGroupIds: List<String>? = null
        private set
    @SerializedName("IMAccount") var IMAccount: String? = null
        private set
    @SerializedName("UserName") var userName: String? = null
        private set
    @SerializedName("UserSig") var userSig: String? = null
        private set
    @SerializedName("GroupId") var groupId: String? = null
        private set
    @SerializedName("Useid") var useid: String? = null
        private set
    @SerializedName("Mrn") var mrn: String? = null
        private set


}
