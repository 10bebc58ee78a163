/*
 * Receives an IM login result: success posts LOGIN_IM_SUCCESS and passes the stored bean to
 * callback, while failure only closes the loading dialog.
 */
package com.lordator.sino.manager

import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.utils.MyConstants
import com.tencent.imsdk.v2.V2TIMCallback
import org.greenrobot.eventbus.EventBus

class MainManagerLogInIMClosure(
    private val callback:(ChronicImBean)->Unit,
    private val bean:ChronicImBean,
    private val manager:MainManager) : V2TIMCallback {
    override fun onSuccess() {
        // 登录成功后通知并回调
         EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.LOGIN_IM_SUCCESS))
         callback(bean)
    }

    override fun onError(code: Int, msg: String?) {
        // Callback is skipped on error; webActivity, used only when activity is null, must then be
        // non-null.
        if (manager.activity == null){
            manager.webActivity!!.dismissDialogLoad()
        }else{
            manager.activity!!.dismissDialogLoad()
        }
    }

}
