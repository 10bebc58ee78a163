/*
 * Pairs an optional text with an integer value that defaults to -1.
 */
package com.lordator.sino.bean.me

data class AddressProModel(var text: String? = null, var value: Int = -1)
