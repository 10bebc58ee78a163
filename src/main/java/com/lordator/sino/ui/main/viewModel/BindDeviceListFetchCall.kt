/*
 * Wraps the bound-device list request in a parameterless suspend function object and returns the
 * service response unchanged.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.settings.model.AddDeviceBean

/**
 * 异步获取设备绑定列表
 *
 * @return BaseChronicResponse<AddDeviceBean?>
 */
class BindDeviceListFetchCall : suspend () -> BaseChronicResponse<AddDeviceBean?> {

    override suspend fun invoke(): BaseChronicResponse<AddDeviceBean?> {
        // The body type is nullable, so callers must handle an absent device bean.
        return RetrofitFac.iData.getBindDeviceList()
    }
}
