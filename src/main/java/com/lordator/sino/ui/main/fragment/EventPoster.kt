/*
 * Posts an EventBusBean tagged CHRONIC_SHOW_NEW_SCAN, carrying the given code as loginResultCode,
 * on the default EventBus. Calling the object as a function goes through postEvent, so both entry
 * points post the same event.
 */
package com.lordator.sino.ui.main.fragment

import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.utils.MyConstants
import org.greenrobot.eventbus.EventBus

object EventPoster : Function1<String, Unit> {
    override fun invoke(code: String) {
        postEvent(code)
    }

    fun postEvent(loginResultCode: String) {
        EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_SHOW_NEW_SCAN).apply {
            this.loginResultCode = loginResultCode
        })
    }
}
