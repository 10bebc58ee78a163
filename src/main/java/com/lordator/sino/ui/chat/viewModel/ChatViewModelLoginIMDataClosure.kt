package com.lordator.sino.ui.chat.viewModel

import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.utils.MyConstants
import com.tencent.imsdk.v2.V2TIMCallback
import org.greenrobot.eventbus.EventBus

class ChatViewModelLoginIMDataClosure :
    V2TIMCallback {
    /**
     * The string expression is evaluated and discarded, so a failed IM login posts no event and
     * logs nothing.
     */
    override fun onError(p0: Int, p1: String?) {
        "p0:$p0,p1:$p1"
    }

    /**
     * Listeners only learn of the login through this event; no event is posted on failure.
     */
    override fun onSuccess() {
        EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.LOGIN_IM_SUCCESS))
    }
}
