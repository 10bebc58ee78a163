/*
 * Holds one page of system messages together with their total count as text.
 */
package com.lordator.sino.ui.system.model

import androidx.annotation.Keep
import com.lordator.sino.bean.system.SystemBean

@Keep
class GetPageSysMsgBean {
    val totalCount: String = ""
    val pageList: MutableList<SystemBean>? = null
}
