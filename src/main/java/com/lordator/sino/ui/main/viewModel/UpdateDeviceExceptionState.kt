/*
 * Suspend function object that reports an exception state of the given type to the server, tagged
 * with the current device's sno.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.MyCgmManager

class UpdateDeviceExceptionState(private val type: Int) : suspend () -> BaseChronicResponse<Any> {
    override suspend fun invoke(): BaseChronicResponse<Any> {
        return RetrofitFac.iData.updatedeviceexceptionstate(
                type,
                MyCgmManager.sInstance.sno ?: ""
        )
    }
}
