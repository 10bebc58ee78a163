/*
 * Wraps the bind-device-list request as a suspend function object that takes no arguments; the
 * payload inside the response may be null.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.settings.model.AddDeviceBean

class FetchBindDeviceList : suspend () -> BaseChronicResponse<AddDeviceBean?> {
    override suspend operator fun invoke(): BaseChronicResponse<AddDeviceBean?> {
        return RetrofitFac.iData.getBindDeviceList()
    }
}
