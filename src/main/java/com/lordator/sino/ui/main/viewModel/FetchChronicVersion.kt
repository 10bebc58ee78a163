/*
 * Wraps the chronic version request as a suspend function object that returns the
 * RetrofitFac.iData string response as received.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac

/**
 * 获取慢病版本
 */
class FetchChronicVersion : suspend () -> BaseChronicResponse<String> {
    override suspend fun invoke(): BaseChronicResponse<String> {
        return RetrofitFac.iData
            .getChronicVersion()
    }
}
