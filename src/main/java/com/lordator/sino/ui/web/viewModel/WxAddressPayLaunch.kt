/*
 * Starts a WeChat Pay payment for an order tied to an address. The server returns an OrderPayModel
 * whose biz_Content.paystr is itself JSON. That JSON is parsed again into an OrderPayModel, and
 * its fields are copied into a PayReq sent through the WeChat API. Only a missing or empty paystr
 * sets paymentModel, to an empty string.
 */
package com.lordator.sino.ui.web.viewModel

import android.app.Activity
import com.lordator.sino.bean.pay.OrderPayModel
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.resultData
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope

class WxAddressPayLaunch(private val orderNo: String?,private val payWay:String?,
                         private val addressId: Int,
                  private val viewModel: WebNoToolbarViewModel,
                  private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed call, or a null result, biz_Content or paystr at any step, ends as null here.
        val paya = try {
            RetrofitFac.iData.paymentOrderAPPPay(mutableMapOf(
                "orderNo" to orderNo,
                "PayWay" to payWay,
                "AddressID" to addressId
            )).resultData<OrderPayModel>()?.biz_Content?.paystr
        } catch (e: Exception) {
            null
        }
        if ( paya.isNullOrEmpty()){
            viewModel.paymentModel.value = ""
        }else{
            PreferenceHelper.setWXPayConfig("SP")
            val request = PayReq()
            // strToBean may give null. Every field below then becomes null through the safe calls,
            // and the request is still sent.
            val model = JsonManagerHelper.helper.strToBean(paya, OrderPayModel::class.java)
            val wxapi = WXAPIFactory.createWXAPI(activity, model?.appid)
            request.appId = model?.appid
            request.partnerId = model?.partnerid
            request.prepayId = model?.prepayid
            request.nonceStr = model?.noncestr
            request.timeStamp = model?.timestamp
            request.packageValue = model?.package1
            request.sign = model?.sign  //服务端返回,自带的
            request.extData ="app data"
            // Nothing after sendReq updates paymentModel, so this branch leaves it as it was.
            wxapi.sendReq(request)
        }
    }
}
