/*
 * Requests Alipay order parameters from the server for videoWebBean.orderNo and hands a non-empty
 * result to the Alipay SDK through NewAliPayTask. Whatever the outcome, it then resets
 * viewModel.paymentModel to an empty string.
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

/**
 * Implements the suspend function type, so an instance can be passed directly as a coroutine
 * block.
 */
class WebDetailAliPay(
    private val videoWebBean: VideoWebBean,
    private val viewModel: WebDetailViewModel,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            (
                RetrofitFac.iData.newOrderAPPPay(
                    mutableMapOf(
                        "orderNo" to videoWebBean.orderNo,
                        "PayWay" to 1,
                        "application" to 3
                    )
                )
            ).resultData() as? String
        } catch (e: Exception) {
            // A thrown exception and a non-String payload both become null, so they take the same
            // branch as an empty result below.
            null
        }
        if (result.isNullOrEmpty()) {
            viewModel.paymentModel.value = ""
        } else {
            // The Alipay SDK call blocks, so it runs on the IO dispatcher
            val result = withContext(Dispatchers.IO, NewAliPayTask(PayTask(activity), result))
            // Any result status other than "9000" shows a toast, and paymentModel is cleared
            // either way.
            if (result.resultStatus != "9000") {
                ToastUtils.showToast("支付失败")
            }
            viewModel.paymentModel.value = ""
        }
    }
}
