/*
 * Pairs an optional key with a flag, and both have defaults so it can be built without arguments.
 */
package com.lordator.sino.ui.cgm.model

import androidx.annotation.Keep

@Keep
data class JurisdictionBean(
    val key: String? = null,
    val boolean: Boolean = false
)
