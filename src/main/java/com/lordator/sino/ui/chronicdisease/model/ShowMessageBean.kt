/*
 * Mutable kept model of a message to show, optionally carrying a mission item.
 */
package com.lordator.sino.ui.chronicdisease.model

import androidx.annotation.Keep
import com.lordator.sino.ui.main.mode.MissionModelItem

@Keep
class ShowMessageBean {
    /**
     * Stays -1 until a source type is set.
     */
    var fromType: Int = -1
    var message: String? = null

    var isShowOut = false
    var businessId: String? = null

    var busvalue: MissionModelItem?=null
    var msgId: String? = null
    var title: String? = null
    var url: String? = null

}
