/*
 * Login state with an optional token; only isVisibleFr can change after construction.
 */
package com.lordator.sino.ui.chronicdisease.model

import androidx.annotation.Keep

@Keep
data class ChronicLogin(
    val crmToken: String ?= null,
    val isHasMySelfPat: Boolean = false,
    var isVisibleFr: Boolean = false)
