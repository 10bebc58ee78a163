/*
 * Suspend function object that asks the server for its current time and returns the wrapped string
 * response.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac

    //获取当前时间
class CurrentTimeFetcher : suspend () -> BaseChronicResponse<String> {

    override suspend fun invoke(): BaseChronicResponse<String> =
        RetrofitFac.iData.getCurrentTime()
}
