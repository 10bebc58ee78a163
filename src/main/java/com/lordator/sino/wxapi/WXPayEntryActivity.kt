/*
 * Follows the same flow as the login callback: the intent goes to the WeChat API in onCreate and
 * onNewIntent, onResp decides what to send, and every callback finishes the activity. The pay
 * config is read from PreferenceHelper when the answer arrives, not when the payment was started.
 */
package com.lordator.sino.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.utils.MyConstants
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付回调: WeChat opens this screen with the answer to a PayReq sent by the web pages' pay
 * flows. A paid order is announced to the page that asked: WX_PAY_HS_SUCCESS when the flow stored
 * the "HS" pay config (WebDetailActivity), WX_PAY_SUCCESS otherwise. Failed or cancelled payments
 * just close, and the page stays unpaid.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        // Requests coming from WeChat are not handled; the screen just closes.
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // A null response fails the type comparison and only closes the screen. Other response
        // types are ignored even when their errCode is ERR_OK.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val msgType = if (PreferenceHelper.getWXPayConfig() == "HS") {
                MyConstants.EventConstants.WX_PAY_HS_SUCCESS
            } else {
                MyConstants.EventConstants.WX_PAY_SUCCESS
            }
            // The event carries only its type; no order data is passed on.
            EventBus.getDefault().post(EventBusBean(msgType))
        }
        finish()
    }
}
