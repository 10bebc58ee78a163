/*
 * Holds an address with its name and coordinates; longitude and latitude stay strings.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class AiJumpAddressBean(
    val address: String,
    val name: String,
    val longitude: String,
    val latitude: String,
)
