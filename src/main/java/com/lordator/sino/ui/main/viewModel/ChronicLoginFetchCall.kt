/*
 * Fetches chronic login data by sending the stored chronic token under the crmToken key through
 * the shared Retrofit service.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.chronicdisease.model.ChronicLogin

/**
 * 异步函数，用于获取慢性病登录数据。
 *
 * @return BaseResponse<ChronicLogin> 包含慢性病登录数据的响应
 */
class ChronicLoginFetchCall : suspend () -> BaseResponse<ChronicLogin> {

    override suspend fun invoke(): BaseResponse<ChronicLogin> {
        // The token is read on each invoke, so a token saved after this object was constructed is
        // still used.
        return RetrofitFac.iData.getChronicData(mutableMapOf("crmToken" to PreferenceHelper.getChronicToken()))
    }
}
