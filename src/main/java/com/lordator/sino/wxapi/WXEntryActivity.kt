/*
 * Has no layout. onCreate, and onNewIntent when the activity is reused, hand the incoming intent
 * to the WeChat API, which then calls onReq or onResp on this activity. Both callbacks finish it,
 * so it closes after one answer, and only a SendAuth response with ERR_OK posts an event.
 */
package com.lordator.sino.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.utils.MyConstants
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信回调: WeChat opens this screen with the answer to NewLoginActivity's SendAuth request. An
 * accepted login hands its code to the login screen (WX_LOGIN_TYPE); a refused or cancelled one
 * just closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent being handled.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        // Requests coming from WeChat are not handled; the screen just closes.
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The code is posted on the default EventBus, so only subscribers registered at that
            // moment receive it.
            EventBus.getDefault().post(
                EventBusBean(MyConstants.EventConstants.WX_LOGIN_TYPE, loginResultCode = resp.code)
            )
        }
        finish()
    }
}
