/*
 * Holds a company's code, name and id, plus a mutable selection flag.
 */
package com.lordator.sino.ui.system.model

import androidx.annotation.Keep

@Keep
class PatInsurListBean {
    val companyCode: String? = null
    val companyName: String? = null
    val id: String? = null
    var isSelect: Boolean = false
}
