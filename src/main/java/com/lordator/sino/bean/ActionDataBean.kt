/*
 * Kept bean with no SerializedName annotations, so every field binds to the JSON key matching its
 * exact name; only Code is declared nullable.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class ActionDataBean(
    val DeptName: String,
    val HosId: Int,
    val addressName: String,
    val IsSpeDept: Boolean,

    val PDeptId: Int,
    val SDeptId: Int,
    val RouterType: Int,
    val IconUrl:String,
    val HosName:String,
    val DocId:Int,
    val Code: String?,
    val Id: String
)
