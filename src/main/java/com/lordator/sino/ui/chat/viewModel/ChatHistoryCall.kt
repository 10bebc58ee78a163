/*
 * Wraps one chat-history request as a suspend function object: invoking it posts the stored JSON
 * body through getChatHistory and returns the response.
 */
package com.lordator.sino.ui.chat.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.ChronicImBase
import okhttp3.RequestBody

class ChatHistoryCall(private val requestJsonBody: RequestBody) :
    suspend () -> BaseChronicResponse<ChronicImBase> {
    override suspend operator fun invoke(): BaseChronicResponse<ChronicImBase> =
        RetrofitFac.iData.getChatHistory(requestJsonBody)
}
