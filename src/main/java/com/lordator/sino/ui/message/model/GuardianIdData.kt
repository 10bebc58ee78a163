/*
 * Holds an optional guardian id, which is null when it is not given.
 */
package com.lordator.sino.ui.message.model

import androidx.annotation.Keep

@Keep
data class GuardianIdData(
    val guardianId:String?=null
)
