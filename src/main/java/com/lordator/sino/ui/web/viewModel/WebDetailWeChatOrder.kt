/*
 * Asks the server for WeChat payment parameters for bean.orderNo and parses the returned JSON
 * string into an OrderPayModel. It then copies that model's fields into a PayReq and sends the
 * request through a WeChat API created for the same appid. viewModel.paymentModel is reset to an
 * empty string only when the server yields nothing. On success, control passes to the WeChat app
 * through sendReq, and nothing here waits for or reads a payment result.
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
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope

class WebDetailWeChatOrder(
    private val bean: VideoWebBean,
    private val viewModel: WebDetailViewModel,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A thrown exception and a non-String payload both give null, so they follow the same
        // branch as an empty string.
        val str = try {
            (
                RetrofitFac.iData
                    .newOrderAPPPay(
                        mutableMapOf(
                            "orderNo" to bean.orderNo,
                            "PayWay" to 2,
                            "application" to 3
                        )
                    )
            ).resultData() as? String
        } catch (exception: Exception) {
            null
        }
        if (str == null || str.isEmpty()) {
            viewModel.paymentModel.value = ""
        } else {
            // The config marker is stored before the request is built and sent.
            PreferenceHelper.setWXPayConfig("SP")
            val req = PayReq()
            val model: OrderPayModel? =
                JsonManagerHelper.getHelper().strToBean(
                    str,
                    OrderPayModel::class.java
                )
            // The API instance and req.appId both take the same parsed appid.
            val msgApi: IWXAPI = WXAPIFactory.createWXAPI(activity, model?.appid)
            req.appId = model?.appid
            req.partnerId = model?.partnerid
            req.prepayId = model?.prepayid
            req.nonceStr = model?.noncestr
            req.timeStamp = model?.timestamp
            req.packageValue = model?.package1
            req.sign = model?.sign
            req.extData = "app data"
            msgApi.sendReq(req)
        }
    }
}
