/*
 * Starts a WeChat Pay payment for a video order. It uses the same orderNo and application 3 fields
 * as the Alipay launcher, but with PayWay 2. The returned string is parsed as JSON into an
 * OrderPayModel, and its fields are sent as a PayReq through the WeChat API. paymentModel is set
 * to an empty string only when no payment string came back.
 */
package com.lordator.sino.ui.web.viewModel

import android.app.Activity
import com.lordator.sino.bean.pay.OrderPayModel
import com.lordator.sino.bean.video.VideoWebBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.resultData
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope

class WxPayLaunch(private val bean: VideoWebBean,
                  private val viewModel: WebNoToolbarViewModel,
                  private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val paya = try {
            RetrofitFac.iData.newOrderAPPPay(mutableMapOf(
                "orderNo" to bean.orderNo,
                "PayWay" to 2,
                "application" to 3
            )).resultData() as String?
        } catch (e: Exception) {
            null
        }
        if ( paya.isNullOrEmpty()){
            viewModel.paymentModel.value = ""
        }else{
            PreferenceHelper.setWXPayConfig("SP")
            val request = PayReq()
            val model = JsonManagerHelper.helper.strToBean(paya, OrderPayModel::class.java)
            // The API object is created with the same parsed appid that goes into request.appId.
            val wxapi = WXAPIFactory.createWXAPI(activity, model?.appid)
            request.appId = model?.appid
            request.partnerId = model?.partnerid
            request.prepayId = model?.prepayid
            request.nonceStr = model?.noncestr
            request.timeStamp = model?.timestamp
            request.packageValue = model?.package1
            request.sign = model?.sign  //服务端返回,自带的
            request.extData ="app data"
            // The success branch leaves paymentModel unchanged; no line after sendReq sets it.
            wxapi.sendReq(request)
        }
    }
}
