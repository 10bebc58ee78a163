package com.lordator.sino.bean.main

import androidx.annotation.Keep

/**
 * A page of the teach list; pageIndex is the page to ask for next.
 */
@Keep
data class TeachBaseBean(
    var pageIndex: Int? = null,
    var sufferingList: List<TeachBean>? = null
)
