/*
 * A titled group of AreaBean entries whose list starts empty, never null.
 */
package com.lordator.sino.ui.login.model

import androidx.annotation.Keep

@Keep
class AreaBeanList {
    public var title:String?=null
    var areaBean: MutableList<AreaBean>
    init {
        areaBean= mutableListOf()
    }
}
