/*
 * Holds an id and a name, both required non-null strings.
 */
package com.lordator.sino.bean.me

data class AddressCityModel(
    val id: String,
    val name: String
)
