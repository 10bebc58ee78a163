/*
 * Pairs an action type string with a payload that may be null.
 */
package com.lordator.sino.bean

import androidx.annotation.Keep

@Keep
data class TriggerCardActionBean(
    val type: String,
    val data: ActionDataBean?
)
