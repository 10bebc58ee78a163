/*
 * One area entry: id, code, names and flags are read-only, while select is the mutable flag that
 * controls the check mark.
 */
package com.lordator.sino.ui.login.model

import androidx.annotation.Keep

@Keep
class AreaBean {
    public val id:String?=null
    public val code: String?=null
    public val initial: String?=null
    public val inCommonUse:Boolean=false
    public val international: String?=null
    var  select:Boolean=false
    get() {
        return field
    }
    set(value) {
        field=value
    }
}
