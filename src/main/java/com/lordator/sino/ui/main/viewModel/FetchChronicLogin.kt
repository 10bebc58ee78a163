/*
 * Wraps the first chronic login as a suspend function object; each call sends the saved
 * chronicToken from PreferenceHelper under the key crmToken.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.chronicdisease.model.ChronicLogin

/**
 * 慢病初次登录获取慢病token
 */
class FetchChronicLogin : suspend () -> BaseResponse<ChronicLogin> {
    override suspend fun invoke(): BaseResponse<ChronicLogin> {
        // The token is read on every invocation, so a value saved after construction is used.
        return RetrofitFac.iData
            .getChronicData(
                mutableMapOf(
                    "crmToken" to PreferenceHelper.chronicToken
                )
            )
    }
}
