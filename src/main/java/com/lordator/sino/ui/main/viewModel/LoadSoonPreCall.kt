/*
 * Wraps loadGetCheckMySoonPre as an argument-free suspend function and returns its String response
 * unchanged.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

class LoadSoonPreCall : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> {
        return RetrofitFac.iData.loadGetCheckMySoonPre()
    }
}
