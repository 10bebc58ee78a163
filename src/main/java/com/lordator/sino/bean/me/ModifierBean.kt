/*
 * Groups patId, password and code as optional strings, each null by default.
 */
package com.lordator.sino.bean.me

data class ModifierBean(
    var patId: String? = null,
    var password: String? = null,
    var code: String? = null
)
