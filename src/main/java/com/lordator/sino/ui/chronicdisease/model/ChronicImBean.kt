/*
 * Gson fills this as the Data payload of ChronicImBeanIndex; every property is a nullable val
 * defaulting to null, so absent JSON keys stay null.
 */
package com.lordator.sino.ui.chronicdisease.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
class ChronicImBean {
    @SerializedName("UserId") val userId: String? = null
    @SerializedName("GuardianGroupIds") val guardianGroupIds: List<String>? = null
    @SerializedName("IMAccount") val IMAccount: String? = null
    @SerializedName("UserName") val userName: String? = null
    @SerializedName("UserSig") val userSig: String? = null
    @SerializedName("GroupId") val groupId: String? = null
    /**
     * Bound to the JSON key Useid, separate from UserId; Gson reads each on its own.
     */
    @SerializedName("Useid") val useid: String? = null
    @SerializedName("Mrn") val mrn: String? = null


}
