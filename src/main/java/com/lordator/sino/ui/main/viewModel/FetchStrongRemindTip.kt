/*
 * Wraps the strong-remind tip fetch as a suspend function object; the JSON body is fixed at
 * construction, so every invoke repeats the same request.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.fragment.sub.model.ChRemindBean

import okhttp3.RequestBody

class FetchStrongRemindTip(private val requestJsonBody: RequestBody) :
    suspend () -> BaseChronicResponse<ChRemindBean> {
    override suspend operator fun invoke(): BaseChronicResponse<ChRemindBean> {
        return RetrofitFac.iData.getStrongRemindTip(requestJsonBody)
    }
}
