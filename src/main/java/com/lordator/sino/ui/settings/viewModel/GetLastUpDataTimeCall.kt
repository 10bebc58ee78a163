/*
 * Takes no input; invoking it fetches a GetPushTimeBean list through
 * RetrofitFac.iData.getLastUpDataTime, always sending the same two fixed arguments.
 */
package com.lordator.sino.ui.settings.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.chronicdisease.model.GetPushTimeBean

class GetLastUpDataTimeCall : suspend () -> BaseChronicResponse<List<GetPushTimeBean>> {
    override suspend fun invoke(): BaseChronicResponse<List<GetPushTimeBean>> {
        return RetrofitFac.iData.getLastUpDataTime(3, "")
    }
}
