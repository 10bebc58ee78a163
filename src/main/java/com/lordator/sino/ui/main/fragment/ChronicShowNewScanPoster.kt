/*
 * Acts as a string callback that posts a CHRONIC_SHOW_NEW_SCAN event to the default EventBus. The
 * received content travels in loginResultCode, and a shared instance is exposed.
 */
package com.lordator.sino.ui.main.fragment

import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.utils.MyConstants as Constants
import org.greenrobot.eventbus.EventBus

class ChronicShowNewScanPoster : (String) -> Unit {
    override fun invoke(content: String) {
        EventBus.getDefault().post(EventBusBean(Constants.EventConstants.CHRONIC_SHOW_NEW_SCAN).apply {
            loginResultCode = content
        })
    }

    companion object {
        val instance = ChronicShowNewScanPoster()
    }
}
