/*
 * Runs an Alipay payment for a video order as a suspend block. It asks the server to create an app
 * payment with PayWay 1, runs the returned string through a PayTask on the IO dispatcher, and
 * leaves viewModel.paymentModel as "success" or an empty string.
 */
package com.lordator.sino.ui.web.viewModel

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.lordator.sino.bean.video.VideoWebBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.resultData
import com.lordator.sino.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AliPayLaunch(private val videoWebBean: VideoWebBean,
                   private val viewModel: WebNoToolbarViewModel,
                   private val activity: Activity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope){
        // Any exception from the request, from resultData or from the String cast gives null,
        // which takes the failure branch below.
        val paya = try {
            RetrofitFac.iData.newOrderAPPPay(mutableMapOf(
                "orderNo" to videoWebBean.orderNo,
                "PayWay" to 1,
                "application" to 3
            )).resultData() as String?
        } catch (e: Exception) {
            null
        }
        if ( paya.isNullOrEmpty()){
            viewModel.paymentModel.value = ""
        }else{
            val alipay = PayTask(activity)
            val alipaySign = withContext(Dispatchers.IO, NewAliPayPayV2Coroutine(alipay, paya))
            // Only a status of exactly "9000" counts as success. Any other status shows a toast
            // and clears paymentModel.
            if (alipaySign.resultStatus != "9000") {
                ToastUtils.showToast("支付失败")
                viewModel.paymentModel.value = ""
            }else{
                viewModel.paymentModel.value = "success"
            }
        }
    }
}
