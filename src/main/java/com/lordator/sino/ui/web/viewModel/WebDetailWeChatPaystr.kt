/*
 * Pays an existing order through the server's paymentOrderAPPPay endpoint with the given orderNo,
 * payWay and addressId, then launches WeChat payment from the response. The response is an
 * OrderPayModel whose biz_Content.paystr is itself JSON, and that JSON is parsed a second time
 * into another OrderPayModel. Only that second model supplies the PayReq fields. As in the
 * order-number flow, paymentModel is cleared only when no paystr comes back.
 */
package com.lordator.sino.ui.web.viewModel

import android.app.Activity
import com.lordator.sino.bean.pay.OrderPayModel
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.resultData
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope

class WebDetailWeChatPaystr(
    private val orderNo: String,
    private val payWay: String,
    private val addressId: Int,
    private val viewModel: WebDetailViewModel,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val str: String? = try {
            // If the payload is not an OrderPayModel, or biz_Content or paystr is null, str ends
            // up null and the empty branch runs.
            val model = (
                RetrofitFac.iData
                    .paymentOrderAPPPay(
                        mutableMapOf(
                            "orderNo" to orderNo,
                            "PayWay" to payWay,
                            "AddressID" to addressId
                        )
                    )
            ).resultData() as? OrderPayModel
            model?.biz_Content?.paystr
        } catch (exception: Exception) {
            null
        }
        if (str == null || str.isEmpty()) {
            viewModel.paymentModel.value = ""
        } else {
            // Stores a different config marker than the order-number flow, before the request is
            // sent.
            PreferenceHelper.setWXPayConfig("HS")
            val req = PayReq()
            // The inner paystr JSON is read with the same OrderPayModel class, and its top-level
            // fields are used rather than biz_Content.
            val model: OrderPayModel? =
                JsonManagerHelper.getHelper().strToBean(
                    str,
                    OrderPayModel::class.java
                )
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
