/*
 * Posts the given string as loginResultCode on an EventBusBean tagged CHRONIC_SHOW_NEW_SCAN. The
 * event goes to the default EventBus, where subscribers to that bean receive it.
 */
package com.lordator.sino.ui.main.fragment

import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.utils.MyConstants
import org.greenrobot.eventbus.EventBus

class LoginResultPoster : (String) -> Unit {

    override fun invoke(content: String) {
        val bean = EventBusBean(
            MyConstants.EventConstants.CHRONIC_SHOW_NEW_SCAN
        ).apply {
            loginResultCode = content
        }
        EventBus.getDefault().post(bean)
    }
}
