package com.lordator.sino.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking and renaming; only isSelect and isBindDoctor can change after construction.
 */
@Keep
data class AiPatientBean(
    @SerializedName("PId") val pId: String,
    @SerializedName("PatName") val patName: String,
    @SerializedName("Phone") val phone: String? = "",
    @SerializedName("Age") val age: Int? = 0,
    @SerializedName("Birthday") val birthday: String? = "",
    @SerializedName("Ties") val ties: Int? = 0,
    var isSelect: Boolean = false,
    val isAnonymous: Boolean = false,
    @SerializedName("IsBindDoctor") var isBindDoctor: Boolean = false,
    @SerializedName("IsAttended") val isAttended: Boolean = false
)
