package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * Capitalised names are kept as field keys; both values are non-null.
 */
@Keep
data class BindSuccessData(val PatientId:String,val Id:String)
