package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

/**
 * Both lists default to null, so a response missing either key still parses; check before
 * iterating.
 */
@Keep
data class SearchDocBean(
    val DeptList: List<NewDeptBean>? = null,
    val DocList: List<NewDocBean>? = null
)
