/*
 * One package entry with nullable string prices; the mutable isSelect and isJustEnough flags start
 * false.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class PointsExpirationList(
    val productPackageSeq:String?,
    val packageName:String?,
    val origPrice:String?,
    val point:String?,
    val packageDesc:String?,
    var isSelect : Boolean = false,
    var isJustEnough:Boolean=false
)
