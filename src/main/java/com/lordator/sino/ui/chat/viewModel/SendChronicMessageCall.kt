/*
 * Wraps a chronic-disease chat send as a suspend function object; the JSON body is fixed at
 * construction, and the response payload may be null.
 */
package com.lordator.sino.ui.chat.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.chronicdisease.model.ChronicImBeanIndex
import okhttp3.RequestBody

/**
 * 发送消息调用
 *
 */
class SendChronicMessageCall(private val requestJsonBody: RequestBody) :
    suspend () -> BaseChronicResponse<ChronicImBeanIndex?> {
    override suspend operator fun invoke(): BaseChronicResponse<ChronicImBeanIndex?> =
        RetrofitFac.iData.chronicSendMessage(requestJsonBody)
}
