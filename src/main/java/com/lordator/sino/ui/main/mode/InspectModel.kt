/*
 * Holds one check entry: hiS_SERV_ID, an Int id, checkName, serviceCode and icon.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class InspectModel(
    val hiS_SERV_ID: String,
    val id: Int,
    val checkName: String,
    val serviceCode: String,
    val icon: String
)
