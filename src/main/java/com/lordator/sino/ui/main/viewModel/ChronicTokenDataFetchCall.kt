/*
 * Sends the same request as ChronicLoginFetchCall: it posts the stored chronic token under the
 * crmToken key to getChronicData and returns the ChronicLogin response.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.chronicdisease.model.ChronicLogin

/**
 * 异步函数，用于获取Chronic数据
 *
 * @return BaseResponse<ChronicLogin> 包含Chronic数据的响应
 */
class ChronicTokenDataFetchCall : suspend () -> BaseResponse<ChronicLogin> {

    /**
     * The single-entry map is rebuilt on every invoke, so each call uses the currently stored
     * token.
     */
    override suspend fun invoke(): BaseResponse<ChronicLogin> {
        // 调用getChronicData接口获取Chronic数据
        return RetrofitFac.iData.getChronicData(mutableMapOf("crmToken" to PreferenceHelper.getChronicToken()))
    }
}
