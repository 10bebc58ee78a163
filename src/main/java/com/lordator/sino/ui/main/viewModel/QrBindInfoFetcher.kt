/*
 * Suspend function object that sends the given content string to the QR bind lookup and returns
 * the coupon info response.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.chronicdisease.model.CouPonInfo

    //获取二维码绑定信息
class QrBindInfoFetcher(private val content: String) : suspend () -> BaseChronicResponse<CouPonInfo> {

    override suspend fun invoke(): BaseChronicResponse<CouPonInfo> =
        RetrofitFac.iData.getQrBindInfo(content)
}
