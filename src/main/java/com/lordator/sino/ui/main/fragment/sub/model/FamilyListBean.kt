package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

/**
 * isSelect defaults to false and is the only mutable field, so the selection state can change
 * without copying.
 */
@Keep
data class FamilyListBean(
    val Pid : String,
    val Name : String,
    val HeadImg : String,
    val Isself : Boolean,
    val Gender : Int,
    val IsGuardian : Boolean,
    val UserId : String,
    val PidExt : String,
    var isSelect : Boolean = false
)
