package com.lordator.sino.manager

import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.ui.chronicdisease.model.ChemicalTokenBean
import com.lordator.sino.utils.MyConstants
import com.tencent.imsdk.v2.V2TIMCallback
import org.greenrobot.eventbus.EventBus

/**
 * imsdk 回调监听
 */
class ChronicJSManagerJSResultInterfaceGoTimClosure(
    private val manager: ChronicJSManager,
    private val bean: ChemicalTokenBean
) : V2TIMCallback {
    /**
     * The error is built into a string and discarded; the web side is not told of login failure.
     */
    override fun onError(p0: Int, p1: String?) {
        "p0:${p0},p1:${p1}"
    }

    override fun onSuccess() {
        //登录成功
        EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.LOGIN_IM_SUCCESS))
        // Posting the event first lets listeners react to the IM login before the chat page is
        // opened.
        manager.webListener.GoTim(bean, bean.guardianId)
    }


}
