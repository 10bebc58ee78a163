package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * select defaults to false and is the only mutable field, so the selection state can change
 * without copying.
 */
@Keep
data class FamilyListBean(
    @SerializedName("Pid") val pid : String,
    @SerializedName("Name") val name : String,
    @SerializedName("HeadImg") val headImg : String,
    @SerializedName("Isself") val isself : Boolean,
    @SerializedName("Gender") val gender : Int,
    @SerializedName("IsGuardian") val isGuardian : Boolean,
    @SerializedName("UserId") val userId : String,
    @SerializedName("PidExt") val pidExt : String,
    var select : Boolean = false
)
