package com.lordator.sino.ui.chat.viewModel

import android.util.Log
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.utils.MyConstants
import com.tencent.imsdk.v2.V2TIMCallback
import org.greenrobot.eventbus.EventBus

class ChatViewModelLoginIMDataClosure :
    V2TIMCallback {
    /**
     * A failed IM login is logged with its code and message; no event is posted.
     */
    override fun onError(p0: Int, p1: String?) {
        Log.e("ChatViewModelLoginIM", "p0:$p0,p1:$p1")
    }

    /**
     * Listeners only learn of the login through this event; no event is posted on failure.
     */
    override fun onSuccess() {
        EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.LOGIN_IM_SUCCESS))
    }
}
