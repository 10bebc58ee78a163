/*
 * Wraps a prepared sleep-data request body as a suspend function object. Each invoke makes one
 * pushSleepData call and returns the response typed with SleepDataBean.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.SleepDataBean
import okhttp3.RequestBody

class PushSleepDataCall(private val requestJsonBody: RequestBody) :
    suspend () -> BaseChronicResponse<SleepDataBean> {
    override suspend fun invoke(): BaseChronicResponse<SleepDataBean> {
        return RetrofitFac.iData.pushSleepData(requestJsonBody)
    }
}
