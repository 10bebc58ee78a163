package com.lordator.sino.manager

import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.ui.chronicdisease.model.ChemicalTokenBean
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.ToastUtils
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
     * The web listener has no failure callback, so a failed login is shown to the user instead.
     */
    override fun onError(p0: Int, p1: String?) {
        ToastUtils.showToast(manager.activity.getString(R.string.chronic_login_fail))
    }

    override fun onSuccess() {
        //登录成功
        EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.LOGIN_IM_SUCCESS))
        // Posting the event first lets listeners react to the IM login before the chat page is
        // opened.
        manager.webListener.GoTim(bean, bean.guardianId)
    }


}
