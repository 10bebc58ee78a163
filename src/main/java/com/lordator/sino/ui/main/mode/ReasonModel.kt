/*
 * An option with its sort order; the mutable isCheck flag starts false.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class ReasonModel(val option:String,val sort:Int,var isCheck:Boolean =false)
