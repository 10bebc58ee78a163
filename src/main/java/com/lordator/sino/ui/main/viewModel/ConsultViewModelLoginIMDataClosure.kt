package com.lordator.sino.ui.main.viewModel

import android.util.Log
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.utils.MyConstants
import com.tencent.imsdk.v2.V2TIMCallback
import org.greenrobot.eventbus.EventBus

class ConsultViewModelLoginIMDataClosure : V2TIMCallback {
    /**
     * A failed login is logged with its code and message; no event is posted.
     */
    override fun onError(p0: Int, p1: String?) {
        Log.e("ConsultViewModelLoginIM", "p0:$p0,p1:$p1")
    }

    /**
     * LOGIN_IM_SUCCESS is posted only on success.
     */
    override fun onSuccess() {
        EventBus.getDefault()
            .post(EventBusBean(MyConstants.EventConstants.LOGIN_IM_SUCCESS))
    }
}
